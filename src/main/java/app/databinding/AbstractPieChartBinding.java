/*
 * Abstract binding base holding one final PieChart reference; MonthlyStatisticsBinding extends it
 * and passes the chart from its bindings array.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

public abstract class AbstractPieChartBinding extends ViewDataBinding {
    public final PieChart pieChart;

    public AbstractPieChartBinding(Object bindingComponent, View root, int localFieldCount, PieChart pieChart) {
        super(bindingComponent, root, localFieldCount);
        this.pieChart = pieChart;
    }

}
