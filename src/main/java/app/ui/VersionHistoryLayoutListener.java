/*
 * Runs the version history screen's opening reveal after its coordinator root is laid out. It
 * makes the root visible, grows a circular reveal from the stored point with no end listener, and
 * then unregisters so later layouts leave the root alone.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.base.CircularRevealAnimator;
import app.binding.ViewIds;
import de.gartenix.playstoreversion.view.VersionHistoryActivity;

public final class VersionHistoryLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VersionHistoryActivity activity;
    public final int revealX;
    public final int revealY;

    /**
     * It runs on layout rather than on creation, because before layout the root measures 0 by 0
     * and the reveal radius would be 0.
     */
    @Override
    public void onGlobalLayout() {
        CoordinatorLayout root = (CoordinatorLayout) this.activity.findViewById(ViewIds.versionHistoryRoot);
        // The root turns visible first so the growing circle has content to show.
        root.setVisibility(View.VISIBLE);
        VersionHistoryActivity activity = this.activity;
        CircularRevealAnimator revealAnimator = activity.revealAnimator;
        CoordinatorLayout layout = (CoordinatorLayout) activity.findViewById(ViewIds.versionHistoryRoot);
        CircularRevealAnimator.reveal$default(revealAnimator, layout, revealX, revealY, null, 8);
        ViewGroup observedRoot = (CoordinatorLayout) this.activity.findViewById(ViewIds.versionHistoryRoot);
        // Unregistering keeps each later layout pass from replaying the animation.
        observedRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public VersionHistoryLayoutListener(VersionHistoryActivity activity, int revealX, int revealY) {
        this.activity = activity;
        this.revealX = revealX;
        this.revealY = revealY;
    }
}
