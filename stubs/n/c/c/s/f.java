// Firebase Remote Config stand-in (stores the settings into the remote config): the backend can't be had here.
package n.c.c.s;

import java.util.concurrent.Callable;

public final class f implements Callable<Void> {

	private final g remoteConfig;
	private final l_2 settings;

	public f(g remoteConfig, l_2 settings) {
		this.remoteConfig = remoteConfig;
		this.settings = settings;
	}

	@Override
	public Void call() {
		remoteConfig.settings = settings;
		return null;
	}
}
