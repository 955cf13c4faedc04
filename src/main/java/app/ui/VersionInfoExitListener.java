/*
 * End hook for an animation on the Android version detail screen. When the animation finishes, it
 * hides the root and closes the activity with no system transition.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ViewIds;
import de.gartenix.playstoreversion.view.AndroidVersionInfoActivity;

public final class VersionInfoExitListener extends AnimatorListenerAdapter {
    public final AndroidVersionInfoActivity activity;

    @Override
    public void onAnimationEnd(Animator animation) {
        ViewGroup root = (ConstraintLayout) activity.findViewById(ViewIds.androidVersionInfoRoot);
        // Hiding the root matters because the view draws at full size again once the animation's
        // clip ends.
        root.setVisibility(View.INVISIBLE);
        activity.finish();
        // Passing 0 for both resources suppresses the default exit animation.
        activity.overridePendingTransition(0, 0);
    }

    public VersionInfoExitListener(AndroidVersionInfoActivity activity) {
        super();
        this.activity = activity;
    }
}
