/*
 * End hook for an animation on the settings screen. When the animation finishes, it hides the root
 * and closes the activity without a window transition.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ViewIds;
import de.gartenix.playstoreversion.view.SettingsActivity;

public final class SettingsExitListener extends AnimatorListenerAdapter {
    public final SettingsActivity activity;

    @Override
    public void onAnimationEnd(Animator animation) {
        ViewGroup root = (ConstraintLayout) activity.findViewById(ViewIds.settingsRoot);
        // The reveal clip is dropped when the animation ends, so hiding the root stops it from
        // flashing back at full size.
        root.setVisibility(View.INVISIBLE);
        activity.finish();
        // Zero resources turn off the system exit animation.
        activity.overridePendingTransition(0, 0);
    }

    public SettingsExitListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }
}
