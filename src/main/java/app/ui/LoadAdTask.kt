package app.ui

import android.view.View
import android.view.animation.AnimationUtils
import com.google.android.gms.ads.AdView
import de.gartenix.playstoreversion.view.MainActivity
import de.gartenix.playstoreversionexample.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import l.a.o0

suspend fun CoroutineScope.loadAd(activity: MainActivity) {

    // ask on a background thread whether ads are to be shown
    if (!withContext(o0.b_3) { activity.viewModel.adSettings.shouldShowAds() }) return

    // Started before s0 is called on the same view, and awaited only afterwards.
    val adLoad = async {
        n.c.b.b.e.r.e.Y(activity.binding.bannerViewAdMob)
    }

    // banner from the layout
    n.c.b.b.e.r.e.s0(activity.binding.bannerViewAdMob)

    val loaded = adLoad.await()
    // On false the layout banner is hidden and a new AdView is added to rootLayout in its place.
    if (!loaded) {

        // hide old ad view
        activity.binding.bannerViewAdMob.visibility = View.GONE

        // create new ad view
        val adView = AdView(activity)
        adView.setAdSize(n.c.b.b.a.e.f)
        adView.adUnitId = activity.getString(R.string.admob_adunit_main)

        val adLoadWaiting = async {
            n.c.b.b.e.r.e.Y(adView)
        }

        // add new ad view
        activity.binding.rootLayout.addView(adView)
        n.c.b.b.e.r.e.s0(adView)
        // This result is not checked.
        adLoadWaiting.await()
    }

    // reveal other content
    activity.binding.versionContainer.visibility = View.VISIBLE
    activity.binding.versionContainer.startAnimation(
        AnimationUtils.loadAnimation(
            activity,
            R.anim.fade_in
        )
    )
    activity.binding.androidVersionsBtn.visibility = View.VISIBLE
    activity.binding.androidVersionsBtn.startAnimation(
        AnimationUtils.loadAnimation(
            activity,
            R.anim.right_in
        )
    )
    activity.binding.statisticsBtn.visibility = View.VISIBLE
    activity.binding.statisticsBtn.startAnimation(
        AnimationUtils.loadAnimation(
            activity,
            R.anim.left_in
        )
    )

}
