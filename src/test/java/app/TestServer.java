package app;

import android.os.Looper;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;

import server.VersionsServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stub versions server once, points the JVM's HTTP proxy at it and runs the Firebase
 * init provider, which Robolectric does not start from the manifest.
 */
public final class TestServer {
    private static VersionsServer server;

    public static synchronized void start() throws Exception {
        if (server == null) {
            server = VersionsServer.start(0, Paths.get("stubs/server"));
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    /** Runs the main looper until the condition holds, while IO work goes on on its own threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
        }
    }
}
