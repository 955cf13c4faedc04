// Firebase Remote Config stand-in (settings and their builder): the backend can't be had here.
package n.c.c.s;

public final class l_2 {

	public final long minimumFetchIntervalInSeconds;

	public l_2(b builder, Object unused) {
		this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
	}

	public static final class b {

		private long minimumFetchIntervalInSeconds;

		public b a(long seconds) {
			this.minimumFetchIntervalInSeconds = seconds;
			return this;
		}
	}
}
