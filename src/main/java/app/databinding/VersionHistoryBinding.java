/*
 * Connects the version history layout to its base binding. The public constructor gets a nine-slot
 * view array and passes it to the private one. That constructor casts each slot to its view type
 * in the order the base constructor takes them, tags the root with this binding and sets the dirty
 * flag before calling m. Here d clears the flags, f reports whether any bit is set, j returns
 * false for every field change and setViewModel only stores the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import de.gartenix.playstoreversionexample.R;

import androidx.databinding.DataBindingComponent;

import app.viewmodel.VersionHistoryViewModel;

/**
 * No values are bound: the activity drives the views itself, so a pass only clears the flags.
 */
public class VersionHistoryBinding extends AbstractVersionHistoryBinding {
    /**
     * Maps each layout id to its slot in the bindings array. The values 1 to 8 must match the
     * indexes the private constructor casts, or a view lands in the wrong field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set. The private constructor narrows it to the single bit 0x1, and d
     * sets it to zero.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.historyLayout, 1);
        sViewsWithIds.put(R.id.androidVersionRecyclerView, 2);
        sViewsWithIds.put(R.id.bannerViewAdMob, 3);
        sViewsWithIds.put(R.id.androidVersionsButton, 4);
        sViewsWithIds.put(R.id.statisticsButton, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.tvEmptyInfo, 7);
        sViewsWithIds.put(R.id.tvErrorInfo, 8);
    }

    public VersionHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // Index 0 is the root coordinator layout, indexes 1 to 8 are found by view id.
        this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 9, sViewsWithIds));
    }
    private VersionHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (AdView) bindings[3]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[5]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (CoordinatorLayout) bindings[0]
            );
        // Removes any tag on the root coordinator layout before the root view is tagged with this
        // binding object.
        this.coordinatorLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Every read and write of mDirtyFlags, here and in d and f, holds this binding's monitor.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean j(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel (VersionHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
}
