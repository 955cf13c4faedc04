// Firebase Crashlytics stand-in (the core): the backend can't be had here.
package n.c.c.i.e.k;

public final class h0 {

	public final long d = System.currentTimeMillis();
	public final u_2 g = new u_2();
}
