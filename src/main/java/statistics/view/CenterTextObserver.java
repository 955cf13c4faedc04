/*
 * Observes a string and, when it is non-empty, shows it as the pie chart's center text. The text
 * is enlarged, bold and tinted with one random color from a randomly chosen palette of the
 * fragment. An empty string leaves the chart's current center text as it is.
 */
package statistics.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.charts.PieChart;

import app.databinding.AbstractPieChartBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.ArraysKt;
import kotlin.random.Random;

public final class CenterTextObserver<T> implements Observer<T> {

    public final AbstractPieChartBinding binding;
    public final MonthlyStatisticsFragment fragment;

    public CenterTextObserver(AbstractPieChartBinding binding, MonthlyStatisticsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T value) {

        // The value must be a String; any other type fails at this cast with ClassCastException.
        String text = (String) value;
        PieChart pieChart = binding.pieChart;

        if (text.length() > 0) {

            pieChart.setDrawCenterText(true);

            SpannableString centerText = new SpannableString(text);
            // Each span covers the whole text, from 0 to its length, with flags 0. The factor 2.2f
            // draws the text at 2.2 times the chart's center text size.
            centerText.setSpan(new RelativeSizeSpan(2.2f), 0, centerText.length(), 0);
            centerText.setSpan(new StyleSpan(Typeface.BOLD), 0, centerText.length(), 0);

            // A palette resource is picked at random on every change, so the color varies between
            // updates. Every entry must be a color string that Color.parseColor accepts, or it
            // throws.
            String[] colorStrings = fragment.getResources().getStringArray(
                    ArraysKt.random(fragment.colorPalettes, Random.Default)
            );
            List<Integer> colorList = new ArrayList<>(colorStrings.length);
            for (String colorString : colorStrings) {
                colorList.add(Color.parseColor(colorString));
            }

            // Picks a random color of the palette
            if (colorList.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            // nextInt(size) gives an index from 0 to size - 1, for example 0 to 4 for a five-color
            // palette.
            int color = colorList.get(Random.Default.nextInt(colorList.size()));

            centerText.setSpan(new ForegroundColorSpan(color), 0, centerText.length(), 0);

            pieChart.setCenterText(centerText);
        }
    }

}
