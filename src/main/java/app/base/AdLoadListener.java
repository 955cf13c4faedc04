/*
 * Bridges an AdView's load callbacks to a suspended coroutine, which resumes with true when an ad
 * loads and false when loading fails.
 */
package app.base;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import kotlin.coroutines.Continuation;

public final class AdLoadListener extends AdListener {
    public final Continuation<Boolean> continuation;
    public final AdView adView;

    public AdLoadListener(Continuation<Boolean> continuation, AdView adView) {
        super();
        this.continuation = continuation;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        continuation.resumeWith(Boolean.FALSE);
        // Unhooking after the first result keeps a later load event from resuming the same
        // continuation a second time, which Kotlin rejects.
        adView.setAdListener(null);
    }

    @Override
    public void onAdLoaded() {
        continuation.resumeWith(Boolean.TRUE);
        adView.setAdListener(null);
    }
}
