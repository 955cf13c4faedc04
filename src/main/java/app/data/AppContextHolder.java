/*
 * Holds one Android Context, set once at construction and never reassigned.
 */
package app.data;

import android.content.Context;

public final class AppContextHolder {

	public final Context context;

	public AppContextHolder(Context context) {
		this.context = context;
	}
}
