// Firebase Crashlytics stand-in (the controller's worker, running its work inline): the backend can't be had here.
package n.c.c.i.e.k;

public final class Worker {

	public void b(Runnable work) {
		work.run();
	}
}
