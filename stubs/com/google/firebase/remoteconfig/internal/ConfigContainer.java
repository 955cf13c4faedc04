// Firebase Remote Config stand-in (a config container of key to value): the backend can't be had here.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigContainer {

	public final JSONObject values;

	private ConfigContainer(JSONObject values) {
		this.values = values;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder {

		public JSONObject builderConfigsJson = new JSONObject();

		public ConfigContainer build() throws JSONException {
			return new ConfigContainer(builderConfigsJson);
		}
	}
}
