package app.versions;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import app.base.BaseViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import statistics.usecase.GetAllStatisticDates;
import statistics.usecase.GetStatisticsForDate;

/**
 * Exposes the version list, the latest version, its display date and the version shares, and is a
 * coroutine scope whose work runs on the main thread unless it names another dispatcher.
 */
public final class ReleaseViewModel extends BaseViewModel implements CoroutineScope {
    /**
     * Removes the day letters and the separators after them, e.g. "M/d/yy" becomes "M/yy", or
     * those before them when the day comes last, e.g. "y/M/d" becomes "y/M"; the year rule then
     * turns "M/yy" into "M/yyyy".
     */
    private static final String REGEX_DAY = "[^\\p{Alpha}]*d+[^\\p{Alpha}]*$|d+[^\\p{Alpha}]*";
    private static final String REGEX_YEAR = "y+";
    private static final String YEAR_REPLACEMENT = "yyyy";

    /**
     * Parses a version string only after "20" is put in front of it.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM", Locale.getDefault());
    public final DateFormat displayFormatter;

    public final MutableLiveData<List<String>> versions;
    public final MutableLiveData<String> latestVersion;
    public final MutableLiveData<String> displayDate;
    public final MutableLiveData<Map<String, Float>> versionShares;
    public final Job job;
    public final GetAllStatisticDates getAllStatisticDates;
    public final GetStatisticsForDate getStatisticsForDate;

    public ReleaseViewModel(Application application) {
        super(application);
        // locale's short date pattern without the day part and with a four-digit year
        SimpleDateFormat format = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        String nativePattern = format.toPattern();
        nativePattern = Pattern.compile(REGEX_DAY).matcher(nativePattern).replaceAll("");
        nativePattern = Pattern.compile(REGEX_YEAR).matcher(nativePattern).replaceAll(YEAR_REPLACEMENT);
        format.applyPattern(nativePattern);
        displayFormatter = format;

        // Starts with empty values rather than null; both observers below skip empty input.
        versions = new MutableLiveData<>(CollectionsKt.<String>emptyList());
        latestVersion = new MutableLiveData<>("");
        displayDate = new MutableLiveData<>("");
        versionShares = new MutableLiveData<>(MapsKt.<String, Float>emptyMap());
        job = SupervisorKt.SupervisorJob(null);
        getAllStatisticDates = new GetAllStatisticDates();
        getStatisticsForDate = new GetStatisticsForDate();

        // observeForever has no lifecycle, so this runs until the observer is removed; the first
        // list entry counts as the latest version.
        versions.observeForever(new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                if (!list.isEmpty()) {
                    ReleaseViewModel.this.latestVersion.setValue(list.get(0));
                }
            }
        });
        // Each new latest version updates the display date and starts a statistics load.
        latestVersion.observeForever(new DateObserver<>(this));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // A SupervisorJob keeps one failed child from cancelling the others.
        return job.plus(Dispatchers.getMain());
    }

    @Override
    protected void onCleared() {
        // Work launched in this scope ends with the view model.
        job.cancel(null);
        super.onCleared();
    }
}
