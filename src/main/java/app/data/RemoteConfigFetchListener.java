/*
 * Completion callback for a remote config fetch that resumes a coroutine with the is_admob_enabled
 * flag. On a successful fetch it activates the fetched values; on failure it queues a Crashlytics
 * log line. It then reads the flag from the activated cache, falling back to the defaults cache
 * that RemoteConfigHelper fills, and passes the boolean to the continuation it was built with.
 */
package app.data;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.WriteToLogRunnable;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigFetchListener implements OnCompleteListener<Void> {
	@Override
	public final void onComplete(Task<Void> task) {
	    // A null task is rejected by the Kotlin parameter check before any config is read.
	    if (task == null) {
	        Intrinsics.checkNotNullParameter(task, "it");
	        throw null;
	    }
	    if (task.isSuccessful()) {
	        // Activation is started but not awaited; only the returned task's non-nullness is
	        // checked.
	        Intrinsics.checkNotNullExpressionValue(this.helper.remoteConfig.activate(), "remoteConfig.activate()");
	    } else {
	        CrashlyticsCore crashlyticsCore = this.helper.crashReporter.core;
	        if (crashlyticsCore == null) {
	            throw null;
	        }
	        // The log line carries the time since Crashlytics started, e.g. a start of 1000 and a
	        // current time of 4500 give 3500 ms, and it is written on the controller's background
	        // worker.
	        long elapsedMillis = System.currentTimeMillis() - crashlyticsCore.startTime;
	        CrashlyticsController controller = crashlyticsCore.controller;
	        controller.backgroundWorker.submit(new WriteToLogRunnable(controller, elapsedMillis, "RemoteConfigRepository: Remote config not successful fetched. Use default!"));
	    }
	    Continuation resultContinuation = this.continuation;
	    ConfigGetParameterHandler parameterHandler = this.helper.remoteConfig.getHandler;
	    // The activated value wins; otherwise the default value is used, falling back to false.
	    String activatedValue = ConfigGetParameterHandler.getStringFromCache(parameterHandler.activatedConfigsCache, "is_admob_enabled");
	    // Starts true so that a true match in either cache can resume with it unchanged; every
	    // other outcome sets it to false.
	    boolean enabled = true;
	    if (activatedValue != null) {
	        if (ConfigGetParameterHandler.TRUE_REGEX.matcher(activatedValue).matches()) {
	            resultContinuation.resumeWith(enabled);
	            return;
	        }
	        if (ConfigGetParameterHandler.FALSE_REGEX.matcher(activatedValue).matches()) {
	            enabled = false;
	            resultContinuation.resumeWith(enabled);
	            return;
	        }
	    }
	    // Reached when the activated value is missing or matches neither pattern.
	    String defaultValue = ConfigGetParameterHandler.getStringFromCache(parameterHandler.defaultConfigsCache, "is_admob_enabled");
	    // For the default, the first pattern keeps true and the second gives false. No match or no
	    // value calls logParameterValueDoesNotExist with the key and type and gives false.
	    if (defaultValue != null) {
	        if (!ConfigGetParameterHandler.TRUE_REGEX.matcher(defaultValue).matches()) {
	            if (!ConfigGetParameterHandler.FALSE_REGEX.matcher(defaultValue).matches()) {
	                ConfigGetParameterHandler.logParameterValueDoesNotExist("is_admob_enabled", "Boolean");
	            }
	            enabled = false;
	        }
	    } else {
	        ConfigGetParameterHandler.logParameterValueDoesNotExist("is_admob_enabled", "Boolean");
	        enabled = false;
	    }
	    // Every path ends in exactly one call to resumeWith, so the continuation is resumed once.
	    resultContinuation.resumeWith(enabled);
	}

	/**
	 * Continuation to resume with a Boolean; the helper supplies the remote config and the crash
	 * reporter.
	 */
	public final Continuation continuation;
	public final RemoteConfigHelper helper;

	public RemoteConfigFetchListener(Continuation continuation, RemoteConfigHelper remoteConfigHelper) {
		this.continuation = continuation;
		this.helper = remoteConfigHelper;
	}
}
