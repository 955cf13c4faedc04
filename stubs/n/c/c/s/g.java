// Firebase Remote Config stand-in (the remote config of one namespace): the backend can't be had here.
package n.c.c.s;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import n.c.c.s.r.e;

public final class g {

	public final Context a;
	public final Executor c;
	public final e f;
	public final n.c.c.s.r.l_2 h;

	private final e fetched = new e();
	private final e activated = new e();
	l_2 settings;

	g(Context context) {
		this.a = context;
		this.c = Executors.newCachedThreadPool();
		this.f = new e();
		this.h = new n.c.c.s.r.l_2(activated, f);
	}

	// Activate: moves the fetched values, if any, into the activated cache.
	public Task<Boolean> a() {
		n.c.c.s.r.f fetchedContainer = fetched.get();
		if (fetchedContainer == null) {
			return Tasks.forResult(false);
		}
		fetched.e(null);
		activated.e(fetchedContainer);
		return Tasks.forResult(true);
	}

	// Fetch: there is no remote config backend to reach here, so every fetch fails.
	public Task<Void> b() {
		return Tasks.forException(new IOException("no remote config backend reachable"));
	}
}
