// Firebase Crashlytics stand-in (the crash reporter): the backend can't be had here, so reports are kept in memory.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseCrashlytics {

	private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

	public final CrashlyticsCore core = new CrashlyticsCore();
	public final List<Throwable> recorded = new CopyOnWriteArrayList<>();

	public static FirebaseCrashlytics getInstance() {
		return instance;
	}

	public void recordException(Throwable throwable) {
		recorded.add(throwable);
	}
}
