// Firebase Remote Config stand-in (the remote config component of the app): the backend can't be had here.
package com.google.firebase.remoteconfig;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigComponent {

	private final Context context;
	private final Map<String, FirebaseRemoteConfig> byNamespace = new HashMap<>();

	public RemoteConfigComponent(Context context) {
		this.context = context;
	}

	public synchronized FirebaseRemoteConfig get(String namespace) {
		FirebaseRemoteConfig remoteConfig = byNamespace.get(namespace);
		if (remoteConfig == null) {
			remoteConfig = new FirebaseRemoteConfig(context);
			byNamespace.put(namespace, remoteConfig);
		}
		return remoteConfig;
	}
}
