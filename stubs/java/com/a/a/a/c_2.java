// Replacement for the view-animation helper (YoYo): plays a b_2 technique on a view for a duration and tells a NineOldAndroids listener.
package com.a.a.a;

import android.view.View;

import com.nineoldandroids.animation.Animator;

public class c_2 {

    public static Composer a(b_2 technique) {
        return new Composer(technique);
    }

    public static class Composer {
        final b_2 technique;
        long duration = 1000L;
        Animator.AnimatorListener listener;

        Composer(b_2 technique) {
            this.technique = technique;
        }

        public Composer a(long duration) {
            this.duration = duration;
            return this;
        }

        public Composer a(Animator.AnimatorListener listener) {
            this.listener = listener;
            return this;
        }

        public void a(View target) {
            Animator animator = technique.a(target);
            animator.setDuration(duration);
            if (listener != null) {
                animator.addListener(listener);
            }
            animator.start();
        }
    }
}
