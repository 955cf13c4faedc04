/*
 * When an animation ends, hides the statistics root view and finishes the activity without an exit
 * transition.
 */
package statistics.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.gartenix.playstoreversion.statistics.view.StatisticsActivity;
import de.gartenix.playstoreversionexample.R;

public final class FinishAnimatorListener extends AnimatorListenerAdapter {

    public final StatisticsActivity activity;

    public FinishAnimatorListener(StatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        ViewGroup statisticsRoot = (ConstraintLayout) activity.findViewById(R.id.statisticsRoot);
        statisticsRoot.setVisibility(View.INVISIBLE);

        // overridePendingTransition(0, 0) after finish suppresses the default window animation, so
        // the hidden root is the last frame shown.
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

}
