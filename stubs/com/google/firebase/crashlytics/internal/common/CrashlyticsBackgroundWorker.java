// Firebase Crashlytics stand-in (the controller's worker, running its work inline): the backend can't be had here.
package com.google.firebase.crashlytics.internal.common;

public final class CrashlyticsBackgroundWorker {

	public void submit(Runnable work) {
		work.run();
	}
}
