/*
 * Loads remote config on a background thread and, only when activation reports true, sets up and
 * loads the banner ad and then starts watching the version list. The observer hides the progress
 * bar and switches between the error text and the list.
 */
package app.ui

import android.view.View
import androidx.lifecycle.Observer
import app.util.loadBannerAd
import app.util.setupBannerAd
import de.gartenix.playstoreversion.view.VersionHistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitViewCoroutine(private val activity: VersionHistoryActivity) {

    suspend operator fun invoke() {
        val booleanValue = withContext(Dispatchers.IO) {
            activity.viewModel.adSettings.fetchAndActivate()
        }
        // A false result returns before the ad setup, so the versions observer is never attached.
        if (!booleanValue) return

        val adView = activity.binding.adView
        adView.setupBannerAd()
        withContext(Dispatchers.IO) {
            activity.binding.adView.loadBannerAd()
        }
        activity.viewModel.versions.observe(activity, Observer { list ->
            activity.binding.progressBar.visibility = View.GONE
            // decide whether to show the not-available notice
            if (list.isEmpty()) {
                // An empty list hides the list and shows the error text, and any entries reverse
                // this.
                activity.binding.errorText.visibility = View.VISIBLE
                activity.binding.versionList.visibility = View.GONE
            } else {
                activity.binding.errorText.visibility = View.GONE
                activity.binding.versionList.visibility = View.VISIBLE
            }
        })
    }
}
