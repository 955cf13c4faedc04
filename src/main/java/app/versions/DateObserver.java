/*
 * Reacts to a new latest-version string of the form year.month. It publishes a locale-formatted
 * month and year to the view model's display date. It then launches a StatisticsLoader on the IO
 * dispatcher within the view model's scope. Empty strings, such as the initial value, do nothing.
 */
package app.versions;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Date;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DateObserver<T> implements Observer<String> {
    public final ReleaseViewModel viewModel;

    @Override
    public void onChanged(String date) {
        try {
            if (date.length() > 0) {
                ReleaseViewModel model = viewModel;
                MutableLiveData<String> displayDate = model.displayDate;
                // Prefixing "20" makes a two-digit year fit the "yyyy.MM" pattern, so "19.05"
                // becomes "2019.05" and parses to May 2019; text that cannot be parsed throws
                // ParseException.
                Date parsedDate = model.dateFormat.parse("20" + date);
                String display;
                if (parsedDate == null) {
                    display = date;
                } else {
                    // The formatter is the locale's short date pattern without the day, so May
                    // 2019 reads "5/2019" under an M/d/yy pattern.
                    display = model.displayFormatter.format(parsedDate);
                }
                displayDate.setValue(display);
                // The loader receives this observer and the raw, unprefixed string. The scope's
                // supervisor job is cancelled when the view model is cleared, so the load stops
                // with the view model.
                BuildersKt.launch(model, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StatisticsLoader(this, date));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public DateObserver(ReleaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // passes checked exceptions on unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the throwable leaves unwrapped. The
        // RuntimeException return type only lets the caller write throw, because this method never
        // returns.
        throw (T) thrown;
    }
}
