/*
 * Runs the version detail screen's opening reveal after the first layout, then starts the image
 * load. It shows the root and reveals it from the given point, and it unregisters itself so the
 * reveal happens once.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.CircularRevealAnimator;
import app.binding.ViewIds;
import de.gartenix.playstoreversion.view.AndroidVersionInfoActivity;

public final class VersionInfoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AndroidVersionInfoActivity activity;
    public final int revealX;
    public final int revealY;

    /**
     * Layout must be done so the reveal radius, taken from the root's size, is not 0.
     */
    @Override
    public void onGlobalLayout() {
        ViewGroup root = (ConstraintLayout) this.activity.findViewById(ViewIds.androidVersionInfoRoot);
        root.setVisibility(View.VISIBLE);
        AndroidVersionInfoActivity activity = this.activity;
        CircularRevealAnimator revealAnimator = activity.revealAnimator;
        ConstraintLayout layout = (ConstraintLayout) activity.findViewById(ViewIds.androidVersionInfoRoot);
        // The image load waits until the reveal has finished, so loading does not compete with the
        // animation.
        revealAnimator.reveal(layout, revealX, revealY, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                AndroidVersionInfoActivity.startImageLoad(VersionInfoLayoutListener.this.activity);
            }
        });
        ViewGroup observedRoot = (ConstraintLayout) this.activity.findViewById(ViewIds.androidVersionInfoRoot);
        // Removing the listener makes this a one-shot action, because global layout fires again on
        // every relayout.
        observedRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public VersionInfoLayoutListener(AndroidVersionInfoActivity activity, int revealX, int revealY) {
        this.activity = activity;
        this.revealX = revealX;
        this.revealY = revealY;
    }
}
