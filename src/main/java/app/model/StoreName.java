/*
 * Enumerates store names, each carrying a string resource id fixed at construction.
 */
package app.model;

import de.gartenix.playstoreversionexample.R;

public enum StoreName {
    PLAY_STORE(R.string.store_name_play_store),
    ANDROID_MARKET(R.string.store_name_android_market),
    DEFAULT(R.string.store_name_default);

    public final int stringResId;

    private StoreName(int stringResId) {
        this.stringResId = stringResId;
    }
}
