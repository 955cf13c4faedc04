/*
 * Abstract base for the version info screen binding. It keeps final references to the root
 * ConstraintLayout, app bar, icon, progress bar and toolbar, plus a mutable viewModel field.
 * VersionInfoBinding extends it and fills these from its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.viewmodel.VersionInfoViewModel;

public abstract class AbstractVersionInfoBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppBarLayout appBarLayout;
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;

    /**
     * Null until setViewModel runs; VersionInfoBinding's d() tolerates that and passes a null URL
     * to the image loader.
     */
    public VersionInfoViewModel viewModel;

    public AbstractVersionInfoBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, AppBarLayout appBarLayout, ImageView iconView, ProgressBar progressBar, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel (VersionInfoViewModel viewModel);

}
