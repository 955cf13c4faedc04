/*
 * On the statistics activity's global layout, makes the root visible and starts a circular reveal
 * from the given coordinates. It then unregisters itself, so later layout passes do not rerun the
 * reveal.
 */
package statistics.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.gartenix.playstoreversion.statistics.view.StatisticsActivity;
import de.gartenix.playstoreversionexample.R;
import app.base.CircularRevealAnimator;

public final class StatisticsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final StatisticsActivity activity;
    public final int revealX;
    public final int revealY;

    public StatisticsLayoutListener(StatisticsActivity activity, int revealX, int revealY) {
        this.activity = activity;
        this.revealX = revealX;
        this.revealY = revealY;
    }

    @Override
    public void onGlobalLayout() {

        ViewGroup statisticsRoot = (ConstraintLayout) activity.findViewById(R.id.statisticsRoot);
        // The root must be visible before the reveal starts, or the animation would run on a view
        // that is not drawn.
        statisticsRoot.setVisibility(View.VISIBLE);

        CircularRevealAnimator revealAnimator = activity.revealAnimator;
        ConstraintLayout revealedLayout = (ConstraintLayout) activity.findViewById(R.id.statisticsRoot);
        revealAnimator.reveal(revealedLayout, revealX, revealY, null);

        ViewGroup observedRoot = (ConstraintLayout) activity.findViewById(R.id.statisticsRoot);
        // Removing the listener inside its own callback stops later layout passes from restarting
        // the reveal.
        observedRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
