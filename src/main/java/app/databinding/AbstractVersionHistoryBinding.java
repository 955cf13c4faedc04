/*
 * Abstract base for the version history screen binding. It keeps final references to the list, ad
 * view, two image buttons, progress bar, empty and error texts, and the container layouts. The
 * view model lives in a mutable public field that concrete bindings fill through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import app.viewmodel.VersionHistoryViewModel;

public abstract class AbstractVersionHistoryBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView versionList;
    public final AdView adView;
    public final ImageButton androidVersionsButton;
    public final ImageButton statisticsButton;
    public final ProgressBar progressBar;
    public final TextView emptyText;
    public final TextView errorText;
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Mutable, and null until a model is assigned; unlike the view fields, the constructor does
     * not set it.
     */
    public VersionHistoryViewModel viewModel;

    /**
     * Each view argument is stored as given, without null checks, while the first three arguments
     * go straight to ViewDataBinding.
     */
    public AbstractVersionHistoryBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, RecyclerView versionList, AdView adView, ImageButton androidVersionsButton, ImageButton statisticsButton, ProgressBar progressBar, TextView emptyText, TextView errorText, CoordinatorLayout coordinatorLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.versionList = versionList;
        this.adView = adView;
        this.androidVersionsButton = androidVersionsButton;
        this.statisticsButton = statisticsButton;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.coordinatorLayout = coordinatorLayout;
    }
    /**
     * Concrete bindings decide how a new model is stored and which views it refreshes.
     */
    public abstract void setViewModel (VersionHistoryViewModel viewModel);

}
