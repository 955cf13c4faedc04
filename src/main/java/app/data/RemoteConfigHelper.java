/*
 * Sets up Firebase Remote Config and exposes a suspending fetch of the AdMob flag. The constructor
 * obtains the remote config and Crashlytics instances, sets a one-day minimum fetch interval,
 * parses the bundled defaults XML into a map and stores it in the defaults cache. fetchAndActivate
 * then starts a fetch and gives a RemoteConfigFetchListener both this helper and the suspended
 * continuation, so the listener can read the activated or default value and resume the caller.
 */
package app.data;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import de.gartenix.playstoreversionexample.R;

import java.io.IOException;
import java.util.HashMap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetConfigSettingsCall;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigHelper {

	public final FirebaseRemoteConfig remoteConfig;
	public final FirebaseCrashlytics crashReporter;

	public RemoteConfigHelper() {
		FirebaseApp app = FirebaseApp.getInstance();
		app.checkNotDeleted();
		// Looks up the remote config registered under the name firebase through the app's
		// component runtime.
		FirebaseRemoteConfig firebaseRemoteConfig = app.componentRuntime.get(RemoteConfigComponent.class).get("firebase");
		Intrinsics.checkNotNullExpressionValue(firebaseRemoteConfig, "FirebaseRemoteConfig.getInstance()");
		this.remoteConfig = firebaseRemoteConfig;
		FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
		Intrinsics.checkNotNullExpressionValue(crashlytics, "FirebaseCrashlytics.getInstance()");
		this.crashReporter = crashlytics;
		FirebaseRemoteConfigSettings.Builder remoteConfigSettingsBuilder = new FirebaseRemoteConfigSettings.Builder();
		// 86400 seconds is 24 hours; fetches sooner than that are served from the cached values.
		remoteConfigSettingsBuilder.setMinimumFetchIntervalInSeconds(86400L);
		FirebaseRemoteConfigSettings remoteConfigSettings = remoteConfigSettingsBuilder.build();
		Intrinsics.checkNotNullExpressionValue(remoteConfigSettings, "FirebaseRemoteConfigSett\u2026SEC)\n            .build()");
		// The settings are applied on the remote config executor as a task that is not waited on.
		Tasks.call(remoteConfig.executor, new SetConfigSettingsCall(remoteConfig, remoteConfigSettings));

		// Read the default values from the XML resource into a key/value map.
		Context context = remoteConfig.context;
		HashMap<String, String> defaults = new HashMap<>();
		try {
			Resources resources = context.getResources();
			if (resources == null) {
				Log.e("FirebaseRemoteConfig",
						"Could not find the resources of the current context while trying to set defaults from an XML.");
			} else {
				XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
				int eventType = xml.getEventType();
				String tagName = null;
				String key = null;
				String value = null;
				// Walks the XML pull events, remembering the open tag so text is assigned to key
				// or value; e.g. an entry with key is_admob_enabled and value true stores that
				// pair.
				for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
					if (eventType == XmlPullParser.START_TAG) {
						tagName = xml.getName();
					} else if (eventType == XmlPullParser.END_TAG) {
						if (xml.getName().equals("entry")) {
							if (key != null && value != null) {
								defaults.put(key, value);
							} else {
								Log.w("FirebaseRemoteConfig",
										"An entry in the defaults XML has an invalid key and/or value tag.");
							}
							// Cleared after each entry so a missing tag in the next entry is
							// reported instead of reusing the old one.
							key = null;
							value = null;
						}
						// With the tag cleared, text between a closing and the next opening tag,
						// such as whitespace, is not assigned.
						tagName = null;
					} else if (eventType == XmlPullParser.TEXT && tagName != null) {
						switch (tagName) {
							case "key":
								key = xml.getText();
								break;
							case "value":
								value = xml.getText();
								break;
							default:
								Log.w("FirebaseRemoteConfig",
										"Encountered an unexpected tag while parsing the defaults XML.");
								break;
						}
					}
				}
				xml.close();
			}
		} catch (XmlPullParserException | IOException parseException) {
			// Entries stored before the error stay in the map and are still saved below.
			Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", parseException);
		}
		ConfigContainer defaultsContainer;
		try {
			ConfigContainer.Builder containerBuilder = ConfigContainer.newBuilder();
			containerBuilder.builderConfigsJson = new JSONObject(defaults);
			defaultsContainer = containerBuilder.build();
		} catch (JSONException jsonException) {
			Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", jsonException);
			// On a JSON error nothing is written to the defaults cache and construction ends here.
			Tasks.forResult(null);
			return;
		}
		// The listener reads this cache when the activated configs have no usable value.
		remoteConfig.defaultConfigsCache.put(defaultsContainer).onSuccessTask(FirebaseRemoteConfig.IGNORE_CONTAINER);
	}

	// Suspends until the fetch has completed and resumes with whether AdMob is enabled.
	public final Object fetchAndActivate(Continuation<? super Boolean> continuation) {
		// SafeContinuation accepts a resume that comes either before or after getOrThrow.
		SafeContinuation cancellable = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
		Task<Void> task = this.remoteConfig.fetch();
		RemoteConfigFetchListener listener = new RemoteConfigFetchListener(cancellable, this);
		task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
		// Returns the value if the listener has already resumed, otherwise the suspension marker
		// so the caller waits.
		Object result = cancellable.getOrThrow();
		return result;
	}
}
