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
import n.c.c.i.d;
import n.c.c.s.f;
import n.c.c.s.g;
import n.c.c.s.l_2;
import n.c.c.s.p_2;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * On construction, sets up remote config with a fetch interval and loads defaults from an XML
 * resource.
 */
public final class RemoteConfigHelper {

	public final g remoteConfig;
	public final d crashReporter;

	public RemoteConfigHelper() {
		n.c.c.c app = n.c.c.c.b();
		app.a();
		g firebaseRemoteConfig = app.d_4.a(p_2.class).b("firebase");
		Intrinsics.checkNotNullExpressionValue(firebaseRemoteConfig, "FirebaseRemoteConfig.getInstance()");
		this.remoteConfig = firebaseRemoteConfig;
		d crashlytics = d.a();
		Intrinsics.checkNotNullExpressionValue(crashlytics, "FirebaseCrashlytics.getInstance()");
		this.crashReporter = crashlytics;
		l_2.b remoteConfigSettingsBuilder = new l_2.b();
		// 86400 seconds, that is 24 hours.
		remoteConfigSettingsBuilder.a(86400L);
		l_2 remoteConfigSettings = new l_2(remoteConfigSettingsBuilder, null);
		Intrinsics.checkNotNullExpressionValue(remoteConfigSettings, "FirebaseRemoteConfigSett\u2026SEC)\n            .build()");
		g remoteConfig = this.remoteConfig;
		Tasks.call(remoteConfig.c, new f(remoteConfig, remoteConfigSettings));

		// Read the default values from the XML resource into a key/value map.
		g remoteConfigWithDefaults = this.remoteConfig;
		Context context = remoteConfigWithDefaults.a;
		// Stays empty when the resources are missing, and empty defaults are still applied.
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
				// 1 = END_DOCUMENT, 2 = START_TAG, 3 = END_TAG, 4 = TEXT
				for (; eventType != 1; eventType = xml.next()) {
					if (eventType == 2) {
						tagName = xml.getName();
					} else if (eventType == 3) {
						if (xml.getName().equals("entry")) {
							if (key != null && value != null) {
								// A later entry with the same key overwrites the earlier one.
								defaults.put(key, value);
							} else {
								Log.w("FirebaseRemoteConfig",
										"An entry in the defaults XML has an invalid key and/or value tag.");
							}
							// Reset so a key or value never carries over into the next entry.
							key = null;
							value = null;
						}
						// Cleared on every end tag, so text outside a key or value tag is ignored.
						tagName = null;
					} else if (eventType == 4 && tagName != null) {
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
			Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", parseException);
		}
		n.c.c.s.r.f defaultsContainer;
		try {
			n.c.c.s.r.f.b containerBuilder = n.c.c.s.r.f.b();
			containerBuilder.a = new JSONObject(defaults);
			defaultsContainer = containerBuilder.a();
		} catch (JSONException jsonException) {
			Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", jsonException);
			// If the defaults cannot be wrapped, none are applied and the constructor returns
			// early. The fields are already assigned at this point.
			Tasks.forResult(null);
			return;
		}
		remoteConfigWithDefaults.f.e(defaultsContainer).onSuccessTask(n.c.c.s.a.a);
	}

	// Suspends until the fetch has completed and resumes with whether AdMob is enabled.
	public final Object fetchAndActivate(Continuation<? super Boolean> continuation) {
		SafeContinuation cancellable = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
		Task<Void> task = this.remoteConfig.b();
		RemoteConfigFetchListener listener = new RemoteConfigFetchListener<>(cancellable, this);
		task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
		Object result = cancellable.getOrThrow();
		return result;
	}
}
