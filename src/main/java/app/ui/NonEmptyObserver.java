/*
 * Starts MainActivity's asynchronous load whenever the observed string changes to a non-empty
 * value; null and empty strings are ignored.
 */
package app.ui;

import androidx.lifecycle.Observer;

import de.gartenix.playstoreversion.view.MainActivity;

public final class NonEmptyObserver implements Observer<String> {
    public final MainActivity activity;

    @Override
    public void onChanged(String value) {
        if (value != null && value.length() != 0) {
            MainActivity.startAsyncLoad(activity);
        }
    }

    public NonEmptyObserver(MainActivity activity) {
        this.activity = activity;
    }
}
