// Firebase Remote Config stand-in (settings and their builder): the backend can't be had here.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {

	public final long minimumFetchIntervalInSeconds;

	private FirebaseRemoteConfigSettings(Builder builder) {
		this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
	}

	public static final class Builder {

		private long minimumFetchIntervalInSeconds;

		public Builder setMinimumFetchIntervalInSeconds(long seconds) {
			this.minimumFetchIntervalInSeconds = seconds;
			return this;
		}

		public FirebaseRemoteConfigSettings build() {
			return new FirebaseRemoteConfigSettings(this);
		}
	}
}
