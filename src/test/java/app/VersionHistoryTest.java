/*
 * Robolectric tests drive the version history screen and the Android version detail screen against
 * the local versions server that TestServer starts before each test. openHistory and openDetail
 * build an activity, then poll through TestServer.await until the asynchronous load shows: six
 * rows with the first selected, or a drawable in the detail's icon view. The tests check row order
 * and selection, the intent a row click sends, the detail's title and its delayed finish on back,
 * and setting the shown image as wallpaper. A shadow whose setBitmap throws an IOException checks
 * that a failed wallpaper neither crashes the main thread nor shows a toast.
 */
package app;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.gartenix.playstoreversion.view.AndroidVersionInfoActivity;
import de.gartenix.playstoreversion.view.VersionHistoryActivity;
import de.gartenix.playstoreversionexample.R;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import app.databinding.AbstractVersionHistoryBinding;
import app.databinding.AbstractVersionInfoBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class VersionHistoryTest {
    /**
     * Must equal the image URL the history screen puts into the intent for its first row;
     * rowOpensDetailWithImageAndBackConceals asserts exactly that, and the other tests reuse it to
     * open the same detail directly.
     */
    private static final String IMG = "http://www.versions.example/psv/bg/android_15.png";

    @Before
    public void server() throws Exception {
        // Runs before every test; TestServer.start creates the server only once but sets the proxy
        // properties and the Firebase provider again for each test's application.
        TestServer.start();
    }

    private static VersionHistoryActivity openHistory() throws Exception {
        Intent intent = new Intent().putExtra("circularRevealX", 100).putExtra("circularRevealY", 200);
        VersionHistoryActivity activity = Robolectric.buildActivity(VersionHistoryActivity.class, intent).setup().get();
        RecyclerView list = activity.binding.versionList;
        // Waits for the loaded rows and the first row's selection together, so every test that
        // follows sees both.
        TestServer.await(() -> list.getChildCount() == 6 && list.getChildAt(0).isSelected());
        return activity;
    }

    /** Starts the detail screen, lets the reveal and the delayed load run, and waits for the image. */
    private static AndroidVersionInfoActivity openDetail(Intent intent) throws Exception {
        AndroidVersionInfoActivity activity = Robolectric.buildActivity(AndroidVersionInfoActivity.class, intent).setup().get();
        // Advances the main looper's clock by 500 ms so the reveal and the delayed load get to
        // run; a plain idle runs only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ImageView image = icon(activity);
        // The image comes from the server through IO work on other threads, so it is polled for
        // after the clock jump.
        TestServer.await(() -> image.getDrawable() != null);
        return activity;
    }

    /** The detail screen of Android 15 with a reveal, as a row click opens it. */
    private static AndroidVersionInfoActivity openAndroid15Detail() throws Exception {
        // Uses the same extra keys and values that the row click sends, as the row-click test
        // asserts.
        return openDetail(new Intent().putExtra("extra.img.url", IMG).putExtra("extra.android.name", "15")
                .putExtra("circularRevealX", 100).putExtra("circularRevealY", 200));
    }

    private static ImageView icon(AndroidVersionInfoActivity activity) {
        View root = activity.findViewById(R.id.androidVersionInfoRoot);
        // Reads the binding back from the root view's tag under the data binding id, not through
        // the activity.
        return ((AbstractVersionInfoBinding) root.getTag(androidx.databinding.library.R.id.dataBinding)).iconView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsVersionsNewestFirstAndSelectsOwn() throws Exception {
        VersionHistoryActivity activity = openHistory();
        AbstractVersionHistoryBinding binding = activity.binding;
        RecyclerView list = binding.versionList;

        // Newest first by API level; each row's second text carries that level, as 35 for Android
        // 15 and 28 for Pie below.
        String[] names = {"Android 15", "Android 14", "Android 13", "Android 9 (Pie)", "Android 8.1 (Oreo)", "Android 8.0 (Oreo)"};
        for (int i = 0; i < names.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], text(row, R.id.androidVersionItemText));
            // Exactly one container is selected: true for i == 0, false for every other row.
            assertEquals(i == 0, row.findViewById(R.id.androidVersionContainer).isSelected());
        }
        assertTrue(text(list.getChildAt(0), R.id.androidVersionItemText2).contains("35"));
        assertTrue(text(list.getChildAt(3), R.id.androidVersionItemText2).contains("28"));
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.versionHistoryRoot).getVisibility());
    }

    @Test
    public void rowOpensDetailWithImageAndBackConceals() throws Exception {
        VersionHistoryActivity history = openHistory();
        // Robolectric records the started intent rather than launching the activity, so the detail
        // is built from that intent by hand below.
        history.binding.versionList.getChildAt(0).performClick();
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals(AndroidVersionInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(IMG, intent.getStringExtra("extra.img.url"));
        assertEquals("15", intent.getStringExtra("extra.android.name"));
        // Only positivity is checked, because the click position depends on layout; the default of
        // -1 fails the check if an extra is missing.
        assertTrue(intent.getIntExtra("circularRevealX", -1) > 0 && intent.getIntExtra("circularRevealY", -1) > 0);

        AndroidVersionInfoActivity detail = openDetail(intent);
        // The title is built from the name extra, so "15" gives "Android (15)".
        assertEquals("Android (15)", detail.getSupportActionBar().getTitle().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.androidVersionInfoRoot).getVisibility());

        // Back starts the conceal first, so the activity must not finish at once; after 300 ms of
        // looper time it must be finishing.
        detail.onBackPressed();
        assertFalse(detail.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void setsShownImageAsWallpaper() throws Exception {
        AndroidVersionInfoActivity detail = openAndroid15Detail();

        // clickMenuItem gives true only when the activity handled the menu item.
        assertTrue(shadowOf(detail).clickMenuItem(R.id.action_set_wallpaper));
        // The toast can come after background work, so it is polled for rather than read at once.
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(detail.getString(R.string.android_version_info_wallpaper_set_toast), ShadowToast.getTextOfLatestToast());
        // Robolectric's wallpaper shadow keeps the bitmap it was given, so a non-null system
        // bitmap shows setBitmap ran with FLAG_SYSTEM.
        assertNotNull(shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    /** A wallpaper manager whose every setBitmap fails with an I/O error. */
    @Implements(WallpaperManager.class)
    public static class FailingWallpaperManager extends ShadowWallpaperManager {
        /**
         * Volatile because setBitmap may run on a worker thread while the test thread polls it; it
         * is static, so each test must reset it.
         */
        static volatile boolean called;

        @Implementation
        @Override
        protected int setBitmap(Bitmap image, Rect crop, boolean allowBackup, int which) {
            called = true;
            // Throws the checked IOException from a method that doesn't declare it, so the app
            // meets the failure a real setBitmap can raise; the int return only lets the call
            // stand in a return statement.
            return VersionHistoryTest.<RuntimeException>sneakyThrow(new IOException("no space left"));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> int sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Test
    @Config(shadows = FailingWallpaperManager.class)
    public void failedWallpaperIsNoCrashAndNoSuccessToast() throws Exception {
        AndroidVersionInfoActivity detail = openAndroid15Detail();
        List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = main.getUncaughtExceptionHandler();
        // Exceptions that reach the main thread's uncaught handler are collected, so the assertion
        // below reports them instead of the default handler.
        main.setUncaughtExceptionHandler((thread, thrown) -> crashes.add(thrown));
        try {
            FailingWallpaperManager.called = false;
            assertTrue(shadowOf(detail).clickMenuItem(R.id.action_set_wallpaper));
            TestServer.await(() -> FailingWallpaperManager.called);
            // After setBitmap has thrown, ten short sleeps with idles let whatever the failure
            // posts to the main looper, such as a toast, run before the checks.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Restored in finally so the collecting handler does not stay on the thread for later
            // tests.
            main.setUncaughtExceptionHandler(previous);
        }
        assertEquals(List.of(), crashes);
        // Null means no toast at all, so an error toast would fail this test too.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
