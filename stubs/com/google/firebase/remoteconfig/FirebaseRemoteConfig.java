// Firebase Remote Config stand-in (the remote config of one namespace): the backend can't be had here.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseRemoteConfig {

	// What follows storing the defaults: the stored container is not needed.
	public static final SuccessContinuation<ConfigContainer, Void> IGNORE_CONTAINER = container -> Tasks.forResult(null);

	public final Context context;
	public final Executor executor;
	public final ConfigCacheClient defaultConfigsCache;
	public final ConfigGetParameterHandler getHandler;

	private final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
	FirebaseRemoteConfigSettings settings;

	FirebaseRemoteConfig(Context context) {
		this.context = context;
		this.executor = Executors.newCachedThreadPool();
		this.defaultConfigsCache = new ConfigCacheClient();
		this.getHandler = new ConfigGetParameterHandler(activatedConfigsCache, defaultConfigsCache);
	}

	// No fetch ever succeeds here, so there are no fetched values to activate.
	public Task<Boolean> activate() {
		return Tasks.forResult(false);
	}

	// There is no remote config backend to reach here, so every fetch fails.
	public Task<Void> fetch() {
		return Tasks.forException(new IOException("no remote config backend reachable"));
	}
}
