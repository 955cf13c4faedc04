/*
 * Shows monthly statistics as a donut pie chart. onCreateView inflates the layout, styles the
 * chart and attaches observers for the view model's display date and version shares. onViewCreated
 * then starts a background load through LoadMonthlyStatistics with the same view model. The
 * observers turn its updates into the chart's center text and slices, each choosing a random
 * palette from colorPalettes.
 */
package statistics.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.PieChart;

import app.databinding.AbstractPieChartBinding;
import app.versions.LoadMonthlyStatistics;
import app.versions.ReleaseViewModel;
import de.gartenix.playstoreversionexample.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MonthlyStatisticsFragment extends Fragment {

    public ReleaseViewModel viewModel;

    /**
     * Resource ids of string arrays that hold color strings. Both observers pick one at random, so
     * every entry must resolve to parseable colors.
     */
    public final int[] colorPalettes = {
            R.array.primary_color_palette,
            R.array.complementary_color_palette,
            R.array.analogous_one_color_palette,
            R.array.analogous_two_color_palette,
            R.array.triadic_one_color_palette,
            R.array.triadic_two_color_palette,
            R.array.chart_colors
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        AbstractPieChartBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.monthly_statistics_fragment,
                container,
                false
        );

        PieChart pieChart = binding.pieChart;
        // Percent values draw each slice as a share of the total, and the PercentFormatter in
        // ChartDataObserver relies on this.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraLeftOffset(5.0f);
        pieChart.setExtraTopOffset(10.0f);
        pieChart.setExtraRightOffset(5.0f);
        pieChart.setExtraBottomOffset(5.0f);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        // A hole radius of 58 and a transparent circle radius of 61, both percentages of the chart
        // radius, leave a thin translucent ring around the white center.
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);
        pieChart.setRotationAngle(0f);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        // Scoped to this fragment, so it is the instance that both observers and the load in
        // onViewCreated share.
        viewModel = new ViewModelProvider(this).get(ReleaseViewModel.class);

        // Both observers are bound to the view lifecycle, so they end with the view and its binding.
        viewModel.displayDate.observe(getViewLifecycleOwner(), new CenterTextObserver<>(binding, this));
        viewModel.versionShares.observe(getViewLifecycleOwner(), new ChartDataObserver<>(binding, this));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The load runs on the IO dispatcher in the view's lifecycle scope, so it is cancelled with the
     * view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Loads the monthly statistics in the background
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                (scope, continuation) -> new LoadMonthlyStatistics(viewModel).load(continuation)
        );

    }

}
