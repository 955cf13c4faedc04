// Firebase App stand-in (the default app and its components): the backend can't be had here.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {

	private static FirebaseApp defaultApp;

	public final ComponentRuntime componentRuntime = new ComponentRuntime();

	private FirebaseApp(Context applicationContext) {
		componentRuntime.components.put(RemoteConfigComponent.class, new RemoteConfigComponent(applicationContext));
	}

	// Called by FirebaseInitProvider when the process starts; a later call replaces the default app.
	public static synchronized void initializeApp(Context applicationContext) {
		defaultApp = new FirebaseApp(applicationContext);
	}

	public static synchronized FirebaseApp getInstance() {
		if (defaultApp == null) {
			throw new IllegalStateException(
					"Default FirebaseApp is not initialized in this process: FirebaseInitProvider has not run.");
		}
		return defaultApp;
	}

	// An app here is never deleted, so there is nothing to check.
	public void checkNotDeleted() {
	}

	public static final class ComponentRuntime {

		private final Map<Class<?>, Object> components = new HashMap<>();

		public <T> T get(Class<T> type) {
			return type.cast(components.get(type));
		}
	}
}
