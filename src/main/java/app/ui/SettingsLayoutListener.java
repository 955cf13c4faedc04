/*
 * Runs the settings screen's opening reveal once the root has been laid out. It shows the root,
 * starts a circular reveal from the given point with no end listener, and unregisters itself so it
 * acts only on the first layout pass.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.CircularRevealAnimator;
import app.binding.ViewIds;
import de.gartenix.playstoreversion.view.SettingsActivity;

public final class SettingsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SettingsActivity activity;
    public final int revealX;
    public final int revealY;

    /**
     * It waits for layout because the reveal radius comes from the root's width and height, which
     * are 0 before layout.
     */
    @Override
    public void onGlobalLayout() {
        ViewGroup root = (ConstraintLayout) this.activity.findViewById(ViewIds.settingsRoot);
        // The root is made visible before the reveal starts, because the animation only clips what
        // is being drawn.
        root.setVisibility(View.VISIBLE);
        SettingsActivity activity = this.activity;
        CircularRevealAnimator revealAnimator = activity.revealAnimator;
        ConstraintLayout layout = (ConstraintLayout) activity.findViewById(ViewIds.settingsRoot);
        CircularRevealAnimator.reveal$default(revealAnimator, layout, revealX, revealY, null, 8);
        ViewGroup observedRoot = (ConstraintLayout) this.activity.findViewById(ViewIds.settingsRoot);
        // Without removal, the reveal would restart on every later layout pass.
        observedRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public SettingsLayoutListener(SettingsActivity activity, int revealX, int revealY) {
        this.activity = activity;
        this.revealX = revealX;
        this.revealY = revealY;
    }
}
