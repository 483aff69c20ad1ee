/*
 * Animation listener that makes the locating indicator visible when an animation ends. Start,
 * repeat and cancel do nothing.
 */
package br.com.brarenix.passageiros;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class LocatingAnimationListener implements Animator.AnimatorListener {
    
    final MainActivity activity;

    LocatingAnimationListener(MainActivity a) {
        activity = a;
    }
    
    @Override
    public void onAnimationStart(Animator animator) {
        // no more actions
    }

    /**
     * It implements the nineoldandroids Animator listener, so it attaches to animators from that
     * library rather than to the platform animation classes.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        // show the locating indicator
        activity.mLocatingWrap.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onAnimationCancel(Animator animator) {
        // no more actions
    }
    
    @Override
    public void onAnimationRepeat(Animator animator) {
        // no more actions
    }
}
