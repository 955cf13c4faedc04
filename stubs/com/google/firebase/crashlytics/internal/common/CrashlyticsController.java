// Firebase Crashlytics stand-in (the controller, keeping the log lines): the backend can't be had here.
package com.google.firebase.crashlytics.internal.common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CrashlyticsController {

	public final CrashlyticsBackgroundWorker backgroundWorker = new CrashlyticsBackgroundWorker();
	public final List<String> logLines = new CopyOnWriteArrayList<>();
}
