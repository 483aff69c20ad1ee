// Replacement for AndroidViewAnimations' YoYo: plays a Techniques animation on a view for a duration and tells a NineOldAndroids listener.
package com.daimajia.androidanimations.library;

import android.view.View;

import com.nineoldandroids.animation.Animator;

public class YoYo {

    public static AnimationComposer with(Techniques technique) {
        return new AnimationComposer(technique);
    }

    public static class AnimationComposer {
        final Techniques technique;
        long duration = 1000L;
        Animator.AnimatorListener listener;

        AnimationComposer(Techniques technique) {
            this.technique = technique;
        }

        public AnimationComposer duration(long duration) {
            this.duration = duration;
            return this;
        }

        public AnimationComposer withListener(Animator.AnimatorListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Returns nothing here. The library returns a YoYoString handle.
         */
        public void playOn(View target) {
            Animator animator = technique.getAnimator(target);
            animator.setDuration(duration);
            if (listener != null) {
                animator.addListener(listener);
            }
            animator.start();
        }
    }
}
