/*
 * Mirrors each view id from R.id as a plain static int in the app.binding package, so other code
 * can name a view through ViewIds. VersionHistoryActivity does this with versionHistoryRoot when
 * it finds the root to reveal.
 */
package app.binding;

import de.gartenix.playstoreversionexample.R;

/**
 * View identifiers that the activities and listeners look up, each equal to its R.id value.
 */
public final class ViewIds
{
    public static final int androidVersionInfoRoot = R.id.androidVersionInfoRoot;
    public static final int toolbar = R.id.toolbar;
    public static final int btnPrivacyPolicy = R.id.btnPrivacyPolicy;
    public static final int btnTermsConditions = R.id.btnTermsConditions;
    public static final int settingsRoot = R.id.settingsRoot;
    public static final int statisticsRoot = R.id.statisticsRoot;
    public static final int androidVersionItemText = R.id.androidVersionItemText;
    public static final int androidVersionItemText2 = R.id.androidVersionItemText2;
    public static final int androidVersionContainer = R.id.androidVersionContainer;
    /**
     * The coordinator layout that VersionHistoryActivity either reveals or makes visible at once.
     */
    public static final int versionHistoryRoot = R.id.versionHistoryRoot;
}
