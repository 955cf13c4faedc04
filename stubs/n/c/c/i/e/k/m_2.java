// Firebase Crashlytics stand-in (writes one log line on the controller): the backend can't be had here.
package n.c.c.i.e.k;

import android.util.Log;

public final class m_2 implements Runnable {

	private final u_2 controller;
	private final long elapsedMillis;
	private final String message;

	public m_2(u_2 controller, long elapsedMillis, String message) {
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
