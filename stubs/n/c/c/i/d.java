// Firebase Crashlytics stand-in (the crash reporter): the backend can't be had here, so reports are kept in memory.
package n.c.c.i;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import n.c.c.i.e.k.h0;

public final class d {

	private static final d instance = new d();

	public final h0 a = new h0();
	public final List<Throwable> recorded = new CopyOnWriteArrayList<>();

	public static d a() {
		return instance;
	}

	public void b(Throwable throwable) {
		recorded.add(throwable);
	}
}
