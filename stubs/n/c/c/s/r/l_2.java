// Firebase Remote Config stand-in (reads parameter values from the activated and default caches): the backend can't be had here.
package n.c.c.s.r;

import android.util.Log;

import java.util.regex.Pattern;

public final class l_2 {

	public static final Pattern c = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
	public static final Pattern d = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

	public final e a;
	public final e b;

	public l_2(e activated, e defaults) {
		this.a = activated;
		this.b = defaults;
	}

	public static String a(e cache, String key) {
		f container = cache.get();
		if (container == null) {
			return null;
		}
		return container.values.optString(key, null);
	}

	public static void b(String key, String type) {
		Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
	}
}
