/*
 * Robolectric tests of the main screen against the stub server, which is started before each test.
 * They check what the loaded screen shows, and that the two buttons start history and statistics
 * with the clicked view's centre as reveal extras. They also check how the footer names the store
 * from the store package's version, and how the age text splits days into years of 365 days.
 */
package app;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdView;

import de.gartenix.playstoreversion.statistics.view.StatisticsActivity;
import de.gartenix.playstoreversion.view.MainActivity;
import de.gartenix.playstoreversion.view.VersionHistoryActivity;
import de.gartenix.playstoreversionexample.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.AbstractMainBinding;
import app.viewmodel.MainViewModel;
import server.VersionsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void showsLatestVersionAndRevealsButtons() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AbstractMainBinding binding = activity.binding;
        // Both the title and the icon image arrive asynchronously after setup, so the test polls
        // for both.
        TestServer.await(() -> binding.titleText.getVisibility() == View.VISIBLE && binding.iconView.getDrawable() != null);

        assertEquals("Android 15", binding.versionText.getText().toString());
        assertTrue(binding.statusText.getText().toString().startsWith("Released "));
        assertEquals("Store -", binding.footerText.getText().toString());
        assertEquals(View.VISIBLE, binding.footerLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.infoText.getVisibility());
        assertEquals(View.GONE, binding.adView.getVisibility());
        LinearLayout adContainer = binding.rootLayout;
        // The root layout holds exactly two children, and the second is the ad view, which stays
        // gone here.
        assertEquals(2, adContainer.getChildCount());
        assertTrue(adContainer.getChildAt(1) instanceof AdView);
        assertNotNull(binding.iconView.getDrawable());
    }

    @Test
    public void buttonsOpenHistoryAndStatisticsWithRevealCentre() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AbstractMainBinding binding = activity.binding;
        TestServer.await(() -> binding.infoText.getVisibility() == View.VISIBLE);

        binding.titleText.performClick();
        assertStarted(activity, VersionHistoryActivity.class, binding.titleText);
        binding.infoText.performClick();
        assertStarted(activity, StatisticsActivity.class, binding.infoText);
    }

    /**
     * Pops the next started intent and checks its component and both reveal extras. The default of
     * -1 makes a missing extra fail. For example, a view at x 40 with width 100 gives
     * circularRevealX 40 + 50 = 90, and the sum is truncated to an int.
     */
    private static void assertStarted(MainActivity activity, Class<?> destination, View clicked) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(destination.getName(), intent.getComponent().getClassName());
        assertEquals((int) (clicked.getX() + clicked.getWidth() / 2), intent.getIntExtra("circularRevealX", -1));
        assertEquals((int) (clicked.getY() + clicked.getHeight() / 2), intent.getIntExtra("circularRevealY", -1));
    }

    @Test
    public void footerNamesTheStoreByMajorVersion() {
        Application application = RuntimeEnvironment.getApplication();
        AbstractMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(application), R.layout.activity_main, null, false);
        MainViewModel viewModel = new MainViewModel(application);
        // Each case installs a store package with the given version name and checks the footer.
        // 3.x gives Android Market, 4.x gives Google Play Store, and a version without a numeric
        // major only gets the Store prefix.
        String[][] cases = {{"3.8.17", "Android Market 3.8.17"}, {"4.9.13", "Google Play Store 4.9.13"}, {"x.y", "Store x.y"}};
        for (String[] versionAndFooter : cases) {
            PackageInfo store = new PackageInfo();
            store.packageName = "com.android.vending";
            store.versionName = versionAndFooter[0];
            store.applicationInfo = new ApplicationInfo();
            store.applicationInfo.packageName = store.packageName;
            shadowOf(application.getPackageManager()).installPackage(store);
            // Setting the view model again and idling the main looper lets the binding recompute
            // the footer from the package just installed.
            binding.setViewModel(viewModel);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(versionAndFooter[1], binding.footerText.getText().toString());
        }
    }

    @Test
    public void ageTextCountsYearsOf365DaysAndDays() throws Exception {
        Path root = temp.getRoot().toPath();
        // The psv folder must exist before statusForReleaseDaysAgo writes versions.json into it.
        Files.createDirectory(root.resolve("psv"));
        VersionsServer server = VersionsServer.start(0, root);
        try {
            // Sets http.proxyPort to this server's port before either activity is built.
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
            // 730 days is exactly two years of 365 days, and 370 is one such year plus five days.
            assertEquals("Released 2 years ago", statusForReleaseDaysAgo(root, 730));
            assertEquals("Released 1 year 5 days ago", statusForReleaseDaysAgo(root, 370));
        } finally {
            server.stop();
        }
    }

    /** Serves one version released the given number of days ago as app.util.dayOfYear counts (years of 365 days). */
    private static String statusForReleaseDaysAgo(Path root, int days) throws Exception {
        // Looks for a release day whose year*365 + day-of-year count is the given number of days
        // below today's. For each year back, the candidate day is years*365 + today's day of year
        // - days, and it is accepted only if it lies within that year's length. Example: today is
        // day 100 and days is 370; one year back gives 365 + 100 - 370 = 95.
        Calendar today = Calendar.getInstance();
        Calendar release = Calendar.getInstance();
        for (int years = 1; ; years++) {
            release.set(Calendar.YEAR, today.get(Calendar.YEAR) - years);
            int dayOfYear = years * 365 + today.get(Calendar.DAY_OF_YEAR) - days;
            if (dayOfYear >= 1 && dayOfYear <= release.getActualMaximum(Calendar.DAY_OF_YEAR)) {
                release.set(Calendar.DAY_OF_YEAR, dayOfYear);
                break;
            }
        }
        // Calendar months start at zero, so the month is written one-based.
        Files.writeString(root.resolve("psv/versions.json"), "{\"versions\":[{\"version\":\"15\",\"name\":\"\",\"sdk\":35,\"release\":{\"year\":"
                + release.get(Calendar.YEAR) + ",\"month\":" + (release.get(Calendar.MONTH) + 1) + ",\"day\":"
                + release.get(Calendar.DAY_OF_MONTH) + "},\"imgUrl\":\"android_15.png\"}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The status text stays empty until the version has loaded, so any text means it is done.
        TestServer.await(() -> activity.binding.statusText.getText().length() > 0);
        return activity.binding.statusText.getText().toString();
    }
}
