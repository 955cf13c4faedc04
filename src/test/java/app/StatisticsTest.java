/*
 * Tests the statistics screen and its use cases against the stub server under en-US. The activity
 * test waits for the monthly pie chart and checks its slices and centre date. It then switches the
 * bottom navigation to the overall and versions fragments, and checks back both with and without
 * reveal extras. The use case test compares the grouped and per-SDK shares for 24.11 and checks
 * that dates come newest first.
 */
package app;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import de.gartenix.playstoreversion.statistics.view.StatisticsActivity;
import de.gartenix.playstoreversionexample.R;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import statistics.usecase.GetAllStatisticDates;
import statistics.usecase.GetStatisticsForDate;
import statistics.view.MonthlyStatisticsFragment;
import statistics.view.OverallStatisticsFragment;
import statistics.view.VersionsStatisticsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class StatisticsTest {
    /**
     * These are the expected slices for 24.11 with grouping on. SDKs 35, 34 and 33 keep their own
     * Android label, 28 shows as Pie, and Oreo is the sum of SDKs 27 and 26: 5.5 + 3.5 = 9.0.
     */
    private static final Map<String, Float> GROUPED = Map.of("Android 15", 14.0f, "Android 14", 38.5f,
            "Android 13", 27.5f, "Pie", 11.0f, "Oreo", 9.0f);

    @Before
    public void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void monthlyChartTabsAndBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatisticsActivity.class)
                .putExtra("circularRevealX", 10).putExtra("circularRevealY", 20);
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class, intent).setup().get();
        Fragment monthly = activity.getSupportFragmentManager().findFragmentById(R.id.statistics_container);
        assertTrue(monthly instanceof MonthlyStatisticsFragment);
        PieChart chart = monthly.requireView().findViewById(R.id.pieChart_monthlyStatistics);
        // The chart's data and centre text are set asynchronously, so the test waits for both.
        TestServer.await(() -> chart.getData() != null && chart.getCenterText() != null);

        Map<String, Float> slices = new HashMap<>();
        // Collecting the slices into a map makes the check independent of entry order.
        for (PieEntry entry : chart.getData().getDataSet().getEntries()) {
            slices.put(entry.getLabel(), entry.getValue());
        }
        assertEquals(GROUPED, slices);
        // The date 24.11 appears as 11/2024 in the centre text.
        assertEquals("11/2024", chart.getCenterText().toString());
        assertEquals(View.VISIBLE, activity.binding.rootLayout.getVisibility());

        activity.binding.bottomNavigation.setSelectedItemId(R.id.action_overall);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.statistics_container) instanceof OverallStatisticsFragment);
        activity.binding.bottomNavigation.setSelectedItemId(R.id.action_versions);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.statistics_container) instanceof VersionsStatisticsFragment);

        // With reveal extras, back waits for the conceal. The activity finishes only after 500 ms
        // of looper time, with the root invisible.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.isFinishing());
        assertEquals(View.INVISIBLE, activity.binding.rootLayout.getVisibility());

        // Without reveal extras, back finishes the activity at once.
        StatisticsActivity plain = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        plain.onBackPressed();
        assertTrue(plain.isFinishing());
    }

    @Test
    public void useCasesGroupSharesAndOrderDates() throws Exception {
        GetStatisticsForDate forDate = new GetStatisticsForDate();
        // From Java, runBlocking takes the suspend block as a (scope, continuation) function, and
        // the continuation is passed on to invoke.
        assertEquals(GROUPED, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> forDate.invoke("24.11", true, cont)));
        assertEquals(Map.of("35", 14.0f, "34", 38.5f, "33", 27.5f, "28", 11.0f, "27", 5.5f, "26", 3.5f),
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> forDate.invoke("24.11", false, cont)));
        GetAllStatisticDates dates = new GetAllStatisticDates();
        assertEquals(List.of("24.11", "24.10"),
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dates.invoke(cont)));
    }
}
