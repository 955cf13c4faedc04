// Firebase Remote Config stand-in (a config container of key to value): the backend can't be had here.
package n.c.c.s.r;

import org.json.JSONException;
import org.json.JSONObject;

public final class f {

	public final JSONObject values;

	private f(JSONObject values) {
		this.values = values;
	}

	public static b b() {
		return new b();
	}

	public static final class b {

		public JSONObject a = new JSONObject();

		public f a() throws JSONException {
			return new f(a);
		}
	}
}
