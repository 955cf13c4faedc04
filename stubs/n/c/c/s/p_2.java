// Firebase Remote Config stand-in (the remote config component of the app): the backend can't be had here.
package n.c.c.s;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class p_2 {

	private final Context context;
	private final Map<String, g> byNamespace = new HashMap<>();

	public p_2(Context context) {
		this.context = context;
	}

	public synchronized g b(String namespace) {
		g remoteConfig = byNamespace.get(namespace);
		if (remoteConfig == null) {
			remoteConfig = new g(context);
			byNamespace.put(namespace, remoteConfig);
		}
		return remoteConfig;
	}
}
