/*
 * Data binding for a statistics layout with a root ConstraintLayout, a FrameLayout container and a
 * BottomNavigationView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.gartenix.playstoreversionexample.R;

public class StatisticsBinding extends AbstractBottomNavBinding {

	/**
	 * Maps view ids to slots in the three-element view array; slot 0 holds the root layout.
	 */
	public static final SparseIntArray viewIndexMap = new SparseIntArray();

	static {
		viewIndexMap.put(R.id.statistics_container, 1);
		viewIndexMap.put(R.id.statistics_bottom_navigation, 2);
	}

	/**
	 * Set to 1 by the constructor; f reports whether it is non-zero and d resets it to 0.
	 */
	public long dirtyFlags = -1L;

	public StatisticsBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.i(bindingComponent, view, 3, viewIndexMap));
	}

	// The views are mapped once and then handed to the super constructor.
	private StatisticsBinding(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
		// Slots are cast by the indices from viewIndexMap: 2 navigation, 1 container, 0 root.
		super(bindingComponent, view, 0, (BottomNavigationView) boundViews[2], (FrameLayout) boundViews[1], (ConstraintLayout) boundViews[0]);
		rootLayout.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		m();
	}

	@Override
	public boolean f() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void d() {
		synchronized (this) {
			dirtyFlags = 0x0L;
		}
	}

	@Override
	public boolean j(int id, Object object, int field) {
		// No variable changes are handled, so this always returns false.
		return false;
	}
}
