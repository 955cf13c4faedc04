/*
 * Replaces the statistics screen's fragment to match the selected bottom navigation item, creating
 * a new fragment instance on every selection.
 */
package statistics.view;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.gartenix.playstoreversion.statistics.view.StatisticsActivity;
import de.gartenix.playstoreversionexample.R;

public final class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final StatisticsActivity activity;

    public NavigationItemListener(StatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {

        Fragment fragment;
        // Only the three statistics items are handled. Any other id throws
        // IllegalArgumentException instead of being ignored.
        switch (item.getItemId()) {

            case R.id.action_monthly:
                fragment = new MonthlyStatisticsFragment();
                break;

            case R.id.action_overall:
                fragment = new OverallStatisticsFragment();
                break;

            case R.id.action_versions:
                fragment = new VersionsStatisticsFragment();
                break;

            default:
                throw new IllegalArgumentException("Unsupported item id");
        }
        StatisticsActivity.addFragment(activity, fragment);
        // Returning true marks the tapped item as selected in the bottom navigation view.
        return true;
    }

}
