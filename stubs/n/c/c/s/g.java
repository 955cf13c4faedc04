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

	private final e activated = new e();
	l_2 settings;

	g(Context context) {
		this.a = context;
		this.c = Executors.newCachedThreadPool();
		this.f = new e();
		this.h = new n.c.c.s.r.l_2(activated, f);
	}

	// Activate: no fetch ever succeeds here, so there are no fetched values to activate.
	public Task<Boolean> a() {
		return Tasks.forResult(false);
	}

	// Fetch: there is no remote config backend to reach here, so every fetch fails.
	public Task<Void> b() {
		return Tasks.forException(new IOException("no remote config backend reachable"));
	}
}
