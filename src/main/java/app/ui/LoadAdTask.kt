package app.ui

import android.view.View
import android.view.animation.AnimationUtils
import com.google.android.gms.ads.AdView
import de.gartenix.playstoreversion.view.MainActivity
import de.gartenix.playstoreversionexample.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.util.initialLoaded
import app.util.loadBannerAd
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.Dispatchers

suspend fun CoroutineScope.loadAd(activity: MainActivity) {

    // ask on a background thread whether ads are to be shown
    if (!withContext(Dispatchers.IO) { activity.viewModel.adSettings.fetchAndActivate() }) return

    // Started before loadBannerAd is called on the same view, and awaited only afterwards.
    val adLoad = async {
        activity.binding.adView.initialLoaded()
    }

    // banner from the layout
    activity.binding.adView.loadBannerAd()

    val loaded = adLoad.await()
    // On false the layout banner is hidden and a new AdView is added to rootLayout in its place.
    if (!loaded) {

        // hide old ad view
        activity.binding.adView.visibility = View.GONE

        // create new ad view
        val adView = AdView(activity)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = activity.getString(R.string.admob_adunit_main)

        val adLoadWaiting = async {
            adView.initialLoaded()
        }

        // add new ad view
        activity.binding.rootLayout.addView(adView)
        adView.loadBannerAd()
        // This result is not checked.
        adLoadWaiting.await()
    }

    // reveal other content
    activity.binding.footerLayout.visibility = View.VISIBLE
    activity.binding.footerLayout.startAnimation(
        AnimationUtils.loadAnimation(
            activity,
            R.anim.fade_in
        )
    )
    activity.binding.titleText.visibility = View.VISIBLE
    activity.binding.titleText.startAnimation(
        AnimationUtils.loadAnimation(
            activity,
            R.anim.right_in
        )
    )
    activity.binding.infoText.visibility = View.VISIBLE
    activity.binding.infoText.startAnimation(
        AnimationUtils.loadAnimation(
            activity,
            R.anim.left_in
        )
    )

}
