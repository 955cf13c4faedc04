// Firebase Remote Config stand-in (what follows storing the defaults): the backend can't be had here.
package n.c.c.s;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public final class a {

	public static final SuccessContinuation<n.c.c.s.r.f, Void> a = container -> Tasks.forResult(null);
}
