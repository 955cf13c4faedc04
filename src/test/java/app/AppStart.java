/*
 * Starts the stub server and builds MainActivity from a launcher intent through setup. It then
 * waits until the info text is visible and the icon has a drawable. After that it prints the
 * content view tree to standard output and draws the decor view into a bitmap of the window's
 * size, which it saves as a PNG.
 */
package app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.gartenix.playstoreversion.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start here (README): launches MainActivity as the launcher does against the stub
 * versions server, prints what the screen shows once loading has settled and writes a PNG of it.
 * Not part of the test run: `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        TestServer.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        TestServer.await(() -> activity.binding.infoText.getVisibility() == View.VISIBLE
                && activity.binding.iconView.getDrawable() != null);
        View window = activity.getWindow().getDecorView();
        print(activity.findViewById(android.R.id.content), "");
        // The size is the decor view's laid-out size under the w360dp-h740dp qualifiers. ARGB_8888
        // keeps alpha in the image.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/main-screen.png");
    }

    /**
     * Prints one line per view, depth first, with two more spaces of indent per level: the class
     * name, #entry name when an id is set, the visibility and, for a TextView, its quoted text.
     * For example, a visible TextView with id title prints as TextView #title visible followed by
     * its text.
     */
    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String visibility = view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.GONE ? "gone" : "invisible";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + " " + visibility + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
