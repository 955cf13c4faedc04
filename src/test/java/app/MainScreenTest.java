package app;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import de.gartenix.playstoreversion.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.AbstractMainBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void showsLatestVersionAndRevealsButtons() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AbstractMainBinding binding = activity.binding;
        TestServer.await(() -> binding.titleText.getVisibility() == View.VISIBLE && binding.iconView.getDrawable() != null);

        assertEquals("Android 15", binding.versionText.getText().toString());
        assertTrue(binding.statusText.getText().toString().startsWith("Released "));
        assertEquals("Store -", binding.footerText.getText().toString());
        assertEquals(View.VISIBLE, binding.footerLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.infoText.getVisibility());
        assertEquals(View.GONE, binding.adView.getVisibility());
        LinearLayout adContainer = binding.rootLayout;
        assertEquals(2, adContainer.getChildCount());
        assertTrue(adContainer.getChildAt(1) instanceof AdView);
        assertNotNull(binding.iconView.getDrawable());
    }
}
