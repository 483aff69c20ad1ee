// Replacement for AndroidViewAnimations' Techniques: each builds a NineOldAndroids animator for a view.
package com.daimajia.androidanimations.library;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

public enum Techniques {
    SlideOutDown;

    Animator getAnimator(View target) {
        View parent = (View) target.getParent();
        // A parentless view uses its own height; the library reads the parent unchecked.
        float distance = parent == null ? target.getHeight() : parent.getHeight() - target.getTop();
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(target, "translationY", 0f, distance));
        return set;
    }
}
