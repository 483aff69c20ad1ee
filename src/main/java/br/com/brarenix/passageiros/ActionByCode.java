package br.com.brarenix.passageiros;

import android.view.Gravity;

import br.com.brarenix.passageiros.listeners.ActionListener;
import br.com.brarenix.passageiros.utils.ViewUtils;

/**
 * Action by code
 */
class ActionByCode implements ActionListener {
    
    final MainActivity activity;
    final int code;
    
    ActionByCode(MainActivity a, int c) {
        activity = a;
        code = c;
    }
    
    @Override
    public void onAction() {
        switch (code) {
            case 0: case 1:
                activity.mSheetLayout.expandFab();
                activity.mDrawer.f(Gravity.START);
                break;
            case 2:
                ViewUtils.showExitDialog(activity, new TutorialDoneAction(this));
                break;
        }
    }
}
