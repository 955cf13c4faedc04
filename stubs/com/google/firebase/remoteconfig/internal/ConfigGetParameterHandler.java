// Firebase Remote Config stand-in (reads parameter values from the activated and default caches): the backend can't be had here.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import java.util.regex.Pattern;

/**
 * Unlike the Remote Config library's handler, this stub has no getString or getBoolean; only
 * getStringFromCache reads a cache.
 */
public final class ConfigGetParameterHandler {

	public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
	public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

	public final ConfigCacheClient activatedConfigsCache;
	public final ConfigCacheClient defaultConfigsCache;

	public ConfigGetParameterHandler(ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache) {
		this.activatedConfigsCache = activatedConfigsCache;
		this.defaultConfigsCache = defaultConfigsCache;
	}

	public static String getStringFromCache(ConfigCacheClient cache, String key) {
		ConfigContainer container = cache.get();
		if (container == null) {
			return null;
		}
		return container.values.optString(key, null);
	}

	public static void logParameterValueDoesNotExist(String key, String type) {
		Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
	}
}
