/*
 * Observes a map from label to value and, when it is non-empty, rebuilds the pie chart's data from
 * it. It makes one slice per entry, colors the slices from a randomly picked palette of the
 * fragment, shows them as percentages and animates them in. An empty map leaves the current chart
 * unchanged.
 */
package statistics.view;

import android.graphics.Color;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import app.databinding.AbstractPieChartBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.random.Random;

public final class ChartDataObserver<T> implements Observer<T> {

    public final AbstractPieChartBinding binding;
    public final MonthlyStatisticsFragment fragment;

    public ChartDataObserver(AbstractPieChartBinding binding, MonthlyStatisticsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(T value) {

        // The cast is unchecked, so the value must be a Map of String to Float. A wrongly typed
        // map only fails later, when its entries are read.
        Map<String, Float> data = (Map<String, Float>) value;

        if (!data.isEmpty()) {

            PieChart pieChart = binding.pieChart;

            List<PieEntry> entries = new ArrayList<>();
            // Slices follow the map's iteration order. Each value sets a slice's size and each key
            // its label.
            for (Map.Entry<String, Float> entry : data.entrySet()) {
                entries.add(new PieEntry(entry.getValue().floatValue(), entry.getKey()));
            }

            PieDataSet dataSet = new PieDataSet(entries, "Android versions");
            dataSet.setDrawIcons(false);
            dataSet.setSliceSpace(3f);
            dataSet.setIconsOffset(new MPPointF(0f, 40f));
            dataSet.setSelectionShift(5f);

            String[] colorStrings = fragment.getResources().getStringArray(
                    ArraysKt.random(fragment.colorPalettes, Random.Default)
            );
            // Palette colors are applied to the slices in order. The chart library cycles through
            // them when there are more slices than colors.
            List<Integer> colors = new ArrayList<>(colorStrings.length);
            for (String colorString : colorStrings) {
                colors.add(Color.parseColor(colorString));
            }
            dataSet.setColors(colors);

            PieData pieData = new PieData(dataSet);
            // PercentFormatter, given the chart, prints each slice as a percentage. This matches
            // the fragment enabling percent values on this chart.
            pieData.setValueFormatter(new PercentFormatter(pieChart));
            pieData.setValueTextSize(12f);
            pieData.setValueTextColor(Color.WHITE);

            pieChart.setData(pieData);
            // Clearing highlights drops any slice selected on the old data before the redraw.
            // animateY then replays a 1400 ms eased reveal of the new slices.
            pieChart.highlightValues(null);
            pieChart.invalidate();
            pieChart.animateY(1400, Easing.EaseInOutQuad);
        }
    }

}
