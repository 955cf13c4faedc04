/*
 * Starts SettingsActivity with reveal extras and waits until the root is visible. It then checks
 * that the two buttons open the privacy and terms pages as view intents. Finally it checks that
 * back keeps the activity open at first and that, after 500 ms of main looper time, the activity
 * is finishing and the root is invisible.
 */
package app;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import de.gartenix.playstoreversion.view.SettingsActivity;
import de.gartenix.playstoreversionexample.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void buttonsOpenPagesAndBackConceals() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra("circularRevealX", 10).putExtra("circularRevealY", 20);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        View root = activity.findViewById(R.id.settingsRoot);
        TestServer.await(() -> root.getVisibility() == View.VISIBLE);
        ShadowActivity shadow = shadowOf(activity);

        // performClick returns true only when a click listener is set, so this also checks that
        // the button is wired.
        assertTrue(activity.findViewById(R.id.btnPrivacyPolicy).performClick());
        Intent privacy = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("http://www.versions.example/privacy.html"), privacy.getData());
        assertTrue(activity.findViewById(R.id.btnTermsConditions).performClick());
        assertEquals(Uri.parse("http://www.versions.example/terms.html"), shadow.getNextStartedActivity().getData());

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Advances the paused main looper's clock, which runs the delayed work that back started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.isFinishing());
        assertEquals(View.INVISIBLE, root.getVisibility());
    }
}
