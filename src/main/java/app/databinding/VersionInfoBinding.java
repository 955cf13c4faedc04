/*
 * Binds the version info layout to a VersionInfoViewModel, whose iconUrl LiveData drives the icon
 * image. In mDirtyFlags, 0x1 means the icon URL changed, 0x2 the view model changed, and 0x4 the
 * initial bind. The change handlers and setViewModel set bits; d() takes and clears them under the
 * lock, then reloads the icon if any bit in 0x7 was set. The app bar, toolbar and progress bar are
 * only resolved, never updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import de.gartenix.playstoreversionexample.R;

import androidx.databinding.DataBindingComponent;

import app.viewmodel.VersionInfoViewModel;

public class VersionInfoBinding extends AbstractVersionInfoBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        // Only the three views without expressions are listed by id; slots 0 and 1 (root and icon)
        // are read as well, giving five slots.
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public VersionInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 5, sViewsWithIds));
    }
    private VersionInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 covers slot 0 for the iconUrl LiveData and slot 1 for the model.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (AppBarLayout) bindings[2]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[4]
            , (Toolbar) bindings[3]

            );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Sets the initial-bind bit only; since 0x7 includes it, the first d() loads the icon
            // even without a model.
            mDirtyFlags = 0x4L;
        }
        m();
    }
    @Override
    public void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            LiveData<String> androidVersionsViewModelIconUrl = null;
            String androidVersionsViewModelIconUrlGetValue = null;
            VersionInfoViewModel androidVersionsViewModel = viewModel;

        // Every bit leads to the same work, because the icon is the only bound value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (androidVersionsViewModel != null) {
                    // read androidVersionsViewModel.iconUrl
                    androidVersionsViewModelIconUrl = androidVersionsViewModel.iconUrl;
                }
                // androidVersionsViewModel != null ? androidVersionsViewModel.iconUrl : null
                n(0, androidVersionsViewModelIconUrl);


                if (androidVersionsViewModelIconUrl != null) {
                    // read androidVersionsViewModel.iconUrl.getValue()
                    androidVersionsViewModelIconUrlGetValue = androidVersionsViewModelIconUrl.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The loader receives null when there is no model, no LiveData or no value yet.
            app.util.ExtensionsKt.loadImage(this.iconView, androidVersionsViewModelIconUrlGetValue);
        }
    }
    @Override
    public boolean j(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconUrl((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((VersionInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconUrl(LiveData ViewModelIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 flags the model (0x2) and fieldId 3 flags only the icon URL (0x1); other ids
     * return false. Both bits lead to the same icon reload in d().
     */
    private boolean onChangeViewModel(VersionInfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
    public void setViewModel (VersionInfoViewModel ViewModel) {
        o(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        c(6);
        super.m();
    }

}
