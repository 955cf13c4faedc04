package app.util

import app.base.AdLoadListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import de.gartenix.playstoreversionexample.R
import kotlin.coroutines.suspendCoroutine

/** Gives a banner from a layout the size and unit id it needs before it loads. */
fun AdView.setupBannerAd() {
    setAdSize(AdSize.BANNER)
    adUnitId = context.getString(R.string.admob_adunit_main)
}

fun AdView.loadBannerAd() {
    loadAd(AdRequest.Builder().build())
}

/** Suspends until the next ad event and resumes with whether the ad loaded. */
suspend fun AdView.initialLoaded(): Boolean = suspendCoroutine { continuation ->
    adListener = AdLoadListener(continuation, this)
}
