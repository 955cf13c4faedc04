/*
 * Base view model that is also a data-binding Observable. Bound layouts register callbacks in one
 * shared registry, and refresh() tells every one of them to re-read the model. It also formats
 * string resources through the application context.
 */
package app.base;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.AndroidViewModel;

import java.util.Arrays;

public class BaseViewModel extends AndroidViewModel implements Observable {
    public final PropertyChangeRegistry observers = new PropertyChangeRegistry();

    public BaseViewModel(Application application) {
        super(application);
    }

    public final String getFormattedString(int resId, Object... formatArgs) {
        return getApplication().getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback observer) {
        observers.add(observer);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback observer) {
        observers.remove(observer);
    }

    public final void refresh() {
        // Property id 0 is the data-binding id for all properties, so every bound expression
        // re-reads its value.
        observers.notifyCallbacks(this, 0, null);
    }

}
