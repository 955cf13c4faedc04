// Firebase Crashlytics stand-in (the core): the backend can't be had here.
package com.google.firebase.crashlytics.internal.common;

public final class CrashlyticsCore {

	public final long startTime = System.currentTimeMillis();
	public final CrashlyticsController controller = new CrashlyticsController();
}
