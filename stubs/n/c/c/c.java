// Firebase App stand-in (the default app and its components): the backend can't be had here.
package n.c.c;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import n.c.c.s.p_2;

public final class c {

	private static c defaultApp;

	public final Components d_4 = new Components();

	private c(Context applicationContext) {
		d_4.components.put(p_2.class, new p_2(applicationContext));
	}

	// Called by FirebaseInitProvider when the process starts; a later call replaces the default app.
	public static synchronized void initialize(Context applicationContext) {
		defaultApp = new c(applicationContext);
	}

	public static synchronized c b() {
		if (defaultApp == null) {
			throw new IllegalStateException(
					"Default FirebaseApp is not initialized in this process: FirebaseInitProvider has not run.");
		}
		return defaultApp;
	}

	// Checks that the app was not deleted; an app here is never deleted, so there is nothing to check.
	public void a() {
	}

	public static final class Components {

		private final Map<Class<?>, Object> components = new HashMap<>();

		public <T> T a(Class<T> type) {
			return type.cast(components.get(type));
		}
	}
}
