/*
 * Base activity whose helpers open other activities with a slide-up-from-bottom transition, play
 * the matching slide-down when closing, and run an action after a short delay.
 */
package br.com.brarenix.passageiros;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.listeners.ActionListener;
import br.com.brarenix.passageiros.utils.Constants;
import br.com.brarenix.passageiros.utils.Scheduler;

/**
 * A base class to standardize the activity animations
 */
public class BaseActivity extends android.support.v7.app.AppCompatActivity {


    protected void launchActivity(Context context, Class<?> cls) {
        startActivityWithRequestCode(context, cls, Constants.NULL_REQUEST_CODE);
    }

    protected void startActivityWithRequestCode(Context context, Class<?> cls, int requestCode) {
        Intent intent = new Intent(context, cls);
        // The sentinel request code marks a one-way navigation: the current activity is finished,
        // and the new one receives that flag under "finish".
        boolean isFinal = requestCode == Constants.NULL_REQUEST_CODE;
        Bundle bundle = new Bundle();
        bundle.putBoolean("finish", isFinal);
        intent.putExtras(bundle);

        if (isFinal) {
            startActivity(intent);
            finish();
        } else {
            startActivityForResult(intent, requestCode);
        }
        // Runs after either start branch, so both paths get the same opening transition.
        overridePendingTransition(R.anim.activity_open_translate_from_bottom, R.anim.activity_no_animation);
    }

    protected void runAfterDelay(ActionListener actionListener) {
        // The delay is fixed at 250, in whatever unit Scheduler.startTimer uses.
        Scheduler.startTimer(250L, actionListener);
    }

    /**
     * Only sets the transition, so it takes effect only when called right after finish() or a
     * similar exit.
     */
    protected void exitWithAnimation() {
        overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_close_translate_to_bottom);
    }

}
