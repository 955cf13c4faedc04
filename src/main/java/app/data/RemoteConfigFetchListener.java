package app.data;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import n.c.c.i.e.k.h0;
import n.c.c.i.e.k.m_2;
import n.c.c.i.e.k.u_2;
import n.c.c.s.r.l_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resumes the waiting caller with the is_admob_enabled flag once a fetch finishes, whether or not
 * it succeeded.
 */
public final class RemoteConfigFetchListener<TResult> implements OnCompleteListener<Void> {
	@Override
	public final void onComplete(Task<Void> task) {
	    if (task == null) {
	        Intrinsics.checkNotNullParameter(task, "it");
	        throw null;
	    }
	    // On success the fetched values are activated. On failure a message goes to Crashlytics
	    // and the current values stay in place.
	    if (task.isSuccessful()) {
	        Intrinsics.checkNotNullExpressionValue(this.helper.remoteConfig.a(), "remoteConfig.activate()");
	    } else {
	        h0 firebaseCrashlytics = this.helper.crashReporter.a;
	        if (firebaseCrashlytics == null) {
	            throw null;
	        }
	        long elapsedMillis = System.currentTimeMillis() - firebaseCrashlytics.d;
	        u_2 controller = firebaseCrashlytics.g;
	        controller.f_3.b(new m_2(controller, elapsedMillis, "RemoteConfigRepository: Remote config not successful fetched. Use default!"));
	    }
	    Continuation resultContinuation = this.continuation;
	    l_2 parameterHandler = this.helper.remoteConfig.h;
	    // The activated value wins; otherwise the default value is used, falling back to false.
	    String activatedValue = l_2.a(parameterHandler.a, "is_admob_enabled");
	    boolean enabled = true;
	    if (activatedValue != null) {
	        if (l_2.c.matcher(activatedValue).matches()) {
	            resultContinuation.resumeWith(enabled);
	            return;
	        }
	        // An activated value that matches neither pattern falls through to the default instead
	        // of deciding here.
	        if (l_2.d.matcher(activatedValue).matches()) {
	            enabled = false;
	            resultContinuation.resumeWith(enabled);
	            return;
	        }
	    }
	    String defaultValue = l_2.a(parameterHandler.b, "is_admob_enabled");
	    // For the default, the first pattern keeps true and the second gives false. No match or no
	    // value calls l_2.b with the key and type and gives false.
	    if (defaultValue != null) {
	        if (!l_2.c.matcher(defaultValue).matches()) {
	            if (!l_2.d.matcher(defaultValue).matches()) {
	                l_2.b("is_admob_enabled", "Boolean");
	            }
	            enabled = false;
	        }
	    } else {
	        l_2.b("is_admob_enabled", "Boolean");
	        enabled = false;
	    }
	    // Every path ends in exactly one call to resumeWith, so the continuation is resumed once.
	    resultContinuation.resumeWith(enabled);
	}

	public final Continuation continuation;
	public final RemoteConfigHelper helper;

	public RemoteConfigFetchListener(Continuation continuation, RemoteConfigHelper remoteConfigHelper) {
		this.continuation = continuation;
		this.helper = remoteConfigHelper;
	}
}
