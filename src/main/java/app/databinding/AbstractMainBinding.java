/*
 * Abstract base for the main screen binding. It keeps final references to that layout's text
 * views, icon, ad view and containers, plus a mutable viewModel field. MainBinding extends it and
 * supplies every view from its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import app.viewmodel.MainViewModel;

public abstract class AbstractMainBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final AppCompatTextView titleText;
    public final ImageView iconView;
    public final AdView adView;
    public final AppCompatTextView infoText;
    public final AppCompatTextView versionText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView footerText;
    public final LinearLayout footerLayout;

    /**
     * Not final, so it is null until a model is set. MainBinding's setViewModel assigns it, and
     * its d() reads it on every run.
     */
    public MainViewModel viewModel;

    public AbstractMainBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, AppCompatTextView titleText, ImageView iconView, AdView adView, AppCompatTextView infoText, AppCompatTextView versionText, AppCompatTextView statusText, AppCompatTextView footerText, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.adView = adView;
        this.infoText = infoText;
        this.versionText = versionText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
    }
    /**
     * MainBinding implements this by registering and storing the model, then setting its
     * view-model dirty bit 0x8.
     */
    public abstract void setViewModel (MainViewModel viewModel);

}
