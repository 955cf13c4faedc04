/*
 * Binds the monthly statistics layout, which has no binding expressions. It only resolves the pie
 * chart (slot 1) and the root layout (slot 0) from a two-slot bindings array. mDirtyFlags is set
 * to 0x1 at construction and d() just clears it, so f() reports pending work only until d() first
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

import de.gartenix.playstoreversionexample.R;

import androidx.databinding.DataBindingComponent;

public class MonthlyStatisticsBinding extends AbstractPieChartBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.pieChart_monthlyStatistics, 1);
    }
    public final LinearLayout rootLayout;

    public MonthlyStatisticsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 2, sViewsWithIds));
    }
    private MonthlyStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, hence the count 0, and j always returns false.
        super(bindingComponent, root, 0
            , (PieChart) bindings[1]

            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        m();
    }
    @Override
    public void d() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean j(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
