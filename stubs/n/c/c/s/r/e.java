// Firebase Remote Config stand-in (a cache holding one config container): the backend can't be had here.
package n.c.c.s.r;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class e {

	private volatile f container;

	public Task<f> e(f container) {
		this.container = container;
		return Tasks.forResult(container);
	}

	public f get() {
		return container;
	}
}
