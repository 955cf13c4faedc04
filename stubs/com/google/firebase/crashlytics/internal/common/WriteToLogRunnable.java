// Firebase Crashlytics stand-in (writes one log line on the controller): the backend can't be had here.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

public final class WriteToLogRunnable implements Runnable {

	private final CrashlyticsController controller;
	private final long elapsedMillis;
	private final String message;

	public WriteToLogRunnable(CrashlyticsController controller, long elapsedMillis, String message) {
		this.controller = controller;
		this.elapsedMillis = elapsedMillis;
		this.message = message;
	}

	@Override
	public void run() {
		String line = elapsedMillis + " " + message;
		controller.logLines.add(line);
		Log.d("FirebaseCrashlytics", line);
	}
}
