// Firebase Crashlytics stand-in (the controller, keeping the log lines): the backend can't be had here.
package n.c.c.i.e.k;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class u_2 {

	public final Worker f_3 = new Worker();
	public final List<String> logLines = new CopyOnWriteArrayList<>();
}
