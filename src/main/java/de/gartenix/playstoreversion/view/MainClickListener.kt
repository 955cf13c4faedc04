package de.gartenix.playstoreversion.view

import android.view.View
import de.gartenix.playstoreversion.statistics.view.StatisticsActivity

/** Index 0 opens the version history, 1 the statistics, each with a reveal from the clicked view. */
class MainClickListener(private val index: Int, private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val destination = if (index == 0) VersionHistoryActivity::class.java else StatisticsActivity::class.java
        MainActivity.startRevealActivity(activity, view, destination)
    }
}
