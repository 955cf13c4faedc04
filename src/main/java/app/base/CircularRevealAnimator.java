/*
 * Plays a circular clip animation on a view: reveal grows the circle from a point to full size,
 * and conceal shrinks it back to that point. Both run for 250 ms with an accelerating curve, and
 * the outer radius is 1.1 times the view's larger side. The view must already be laid out, or that
 * radius is 0.
 */
package app.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;

public final class CircularRevealAnimator {
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void reveal(View rootView, int centerX, int centerY, AnimatorListenerAdapter listener) {
        // The radius runs from 0 up to, for example, 1920 × 1.1 = 2112 px for a 1080 by 1920 view.
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(
                rootView,
                centerX, centerY, 0.0F,
                Math.max(rootView.getWidth(), rootView.getHeight()) * 1.1F
        );

        circularReveal.setDuration(250L);
        circularReveal.setInterpolator(new AccelerateInterpolator());
        // Here the listener is optional, while conceal always passes its listener to addListener.
        if (listener != null) {
            circularReveal.addListener(listener);
        }

        // start the animation
        circularReveal.start();
    }

    // default-argument bridge: the listener is always passed on as null
    public static void reveal$default(CircularRevealAnimator animator, View rootView, int centerX, int centerY,
                                      AnimatorListenerAdapter listener, int mask) {
        animator.reveal(rootView, centerX, centerY, null);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void conceal(View rootView, int centerX, int centerY, AnimatorListenerAdapter listener) {
        // This mirrors reveal with the same centre and the two radius bounds swapped, so the
        // visible circle shrinks to (centerX, centerY).
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(
                rootView,
                centerX, centerY,
                Math.max(rootView.getWidth(), rootView.getHeight()) * 1.1F,
                0.0F
        );

        circularReveal.setDuration(250L);
        circularReveal.setInterpolator(new AccelerateInterpolator());
        circularReveal.addListener(listener);

        // start the animation
        circularReveal.start();
    }
}
