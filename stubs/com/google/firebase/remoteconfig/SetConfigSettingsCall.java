// Firebase Remote Config stand-in (stores the settings into the remote config): the backend can't be had here.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public final class SetConfigSettingsCall implements Callable<Void> {

	private final FirebaseRemoteConfig remoteConfig;
	private final FirebaseRemoteConfigSettings settings;

	public SetConfigSettingsCall(FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
		this.remoteConfig = remoteConfig;
		this.settings = settings;
	}

	@Override
	public Void call() {
		remoteConfig.settings = settings;
		return null;
	}
}
