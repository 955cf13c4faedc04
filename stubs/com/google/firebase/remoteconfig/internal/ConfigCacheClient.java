// Firebase Remote Config stand-in (a cache holding one config container): the backend can't be had here.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {

	private volatile ConfigContainer container;

	public Task<ConfigContainer> put(ConfigContainer container) {
		this.container = container;
		return Tasks.forResult(container);
	}

	public ConfigContainer get() {
		return container;
	}
}
