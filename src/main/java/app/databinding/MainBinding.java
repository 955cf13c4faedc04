/*
 * Binds the main screen layout to a MainViewModel. Status, version and icon URL come from three
 * LiveData fields, and the footer text is computed from the installed package com.android.vending.
 * Each source owns one bit of mDirtyFlags: status 0x1, version 0x2, icon 0x4, view model 0x8,
 * initial bind 0x10. The change handlers reached from j set bits, and d() snapshots and clears the
 * flags under the lock, then refreshes only the views whose mask overlaps the snapshot.
 */
package app.databinding;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.gms.ads.AdView;

import de.gartenix.playstoreversionexample.R;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.text.StringsKt;
import androidx.databinding.DataBindingComponent;

import app.data.AppContextHolder;
import app.model.PlayStoreVersion;
import app.model.StoreName;
import app.viewmodel.MainViewModel;

public class MainBinding extends AbstractMainBinding {
    /**
     * Holds the ids of the views that get slots 5 to 9. The constructor also reads slots 0 to 4,
     * so the bindings array has ten entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set); the constructor then replaces it with 0x10, the bit that every
     * refresh mask in d() includes.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.androidVersionsBtn, 5);
        sViewsWithIds.put(R.id.statisticsBtn, 6);
        sViewsWithIds.put(R.id.adContainer, 7);
        sViewsWithIds.put(R.id.bannerViewAdMob, 8);
        sViewsWithIds.put(R.id.versionContainer, 9);
    }
    public final ConstraintLayout contentLayout;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        // The count 10 matches the slots 0 to 9 that the private constructor reads from the
        // resulting array.
        this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 10, sViewsWithIds));
    }
    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 matches the local field ids 0 to 3 that j dispatches on. Note that
        // slot numbers don't follow parameter order: slot 7 is the root LinearLayout and slot 5 is
        // the title.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (ImageView) bindings[1]
            , (AdView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[9]

            );
        // Clears the plain tags of the five bound views once they are held in fields.
        this.iconView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.versionText.setTag(null);
        this.statusText.setTag(null);
        this.footerText.setTag(null);

        // Stores this binding on the root under the library's dataBinding key, after all view
        // fields are set.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Sets only the initial-bind bit, which every mask in d() contains, so the first d()
            // run refreshes the icon and all three texts.
            mDirtyFlags = 0x10L;
        }
        m();
    }
    @Override
    public void d() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a change flagged while views are
        // updating sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            StoreName footerTextApp2PsvMainViewModelStoreName = null;
            LiveData<String> ViewModelVersion = null;
            LiveData<String> ViewModelStatus = null;
            LiveData<String> ViewModelIconUrl = null;
            String ViewModelVersionGetValue = null;
            String ViewModelStatusGetValue = null;
            MainViewModel ViewModel = viewModel;
            String ViewModelIconUrlGetValue = null;
            PlayStoreVersion footerTextApp2PsvMainViewModelPlayStoreVersion = null;
            int footerTextApp2PsvMainViewModelStoreNameStringResId = 0;
            // Footer string: the store name's text resource, followed by a space and the store
            // version.
            String footerTextApp2PsvMainViewModelStoreNameStringResIdApp2PsvMainSContextHolderGetStringFooterTextApp2PsvMainViewModelStoreNameStringResId = null;

        // 0x1f covers every bit; when none is set nothing is read, and the updates below are
        // skipped too.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Status is re-read when its LiveData changed (0x1), the model changed (0x8) or on the
            // first bind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.status
                    ViewModelStatus = ViewModel.status;
                }
                // ViewModel != null ? ViewModel.status : null
                n(0, ViewModelStatus);


                // With a null model the LiveData stays null, so the status text is set to null
                // below.
                if (ViewModelStatus != null) {
                    // read ViewModel.status.getValue()
                    ViewModelStatusGetValue = ViewModelStatus.getValue();
                }
            }
            // The footer depends only on the model, not on a LiveData, so it is recomputed only on
            // a model change or the first bind. With a null model its string stays null.
            if ((dirtyFlags & 0x18L) != 0 && ViewModel != null) {

                // read ViewModel.contextHolder
                AppContextHolder contextHolder = ViewModel.contextHolder;
                // Starts at DEFAULT and keeps that value when the version name is missing or when
                // neither parsed rule below matches.
                footerTextApp2PsvMainViewModelStoreName = StoreName.DEFAULT;
                List<ApplicationInfo> installedApplications = contextHolder.context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
                String playStoreVersionName;
                // Any exception while finding the package or reading its info leaves the version
                // name null; only the first matching entry is used.
                try {
                    // find the installed Play Store app
                    List<ApplicationInfo> playStoreApps = new ArrayList<>();
                    for (ApplicationInfo installedApplication : installedApplications) {
                        if ("com.android.vending".equals(installedApplication.packageName)) {
                            playStoreApps.add(installedApplication);
                        }
                    }
                    ApplicationInfo playStoreInfo = playStoreApps.isEmpty() ? null : playStoreApps.get(0);
                    if (playStoreInfo != null) {
                        playStoreVersionName = contextHolder.context.getPackageManager().getPackageInfo(playStoreInfo.packageName, 0).versionName;
                    } else {
                        playStoreVersionName = null;
                    }
                } catch (Exception ex) {
                    playStoreVersionName = null;
                }
                // Without a version name, the footer shows the DEFAULT store text followed by "-".
                if (playStoreVersionName == null) {
                    footerTextApp2PsvMainViewModelPlayStoreVersion = new PlayStoreVersion(footerTextApp2PsvMainViewModelStoreName, "-");
                } else {
                    // major versions up to 3 belong to the Android Market, from 4 on to the Play Store
                    boolean androidMarket;
                    try {
                        // The leading number is the text before the first dot, or the first
                        // character when there is no dot. Examples: "3.1" gives 3, which counts as
                        // ANDROID_MARKET; "82.1.0" gives 82, which does not.
                        androidMarket = (StringsKt.contains(playStoreVersionName, ".", false)
                                ? Integer.parseInt(StringsKt.substringBefore(playStoreVersionName, ".", playStoreVersionName))
                                : Integer.parseInt(String.valueOf(StringsKt.first(playStoreVersionName)))) <= 3;
                    } catch (Exception ex) {
                        // A non-numeric or empty version lands here; the same parse below then
                        // fails again, so the store name stays DEFAULT.
                        androidMarket = false;
                    }
                    if (androidMarket) {
                        footerTextApp2PsvMainViewModelStoreName = StoreName.ANDROID_MARKET;
                    } else {
                        boolean playStore = false;
                        try {
                            // Uses the same leading-number rule, reached only when that number is
                            // above 3, so any value that parses here is 4 or more.
                            playStore = (StringsKt.contains(playStoreVersionName, ".", false)
                                    ? Integer.parseInt(StringsKt.substringBefore(playStoreVersionName, ".", playStoreVersionName))
                                    : Integer.parseInt(String.valueOf(StringsKt.first(playStoreVersionName)))) >= 4;
                        } catch (Exception ex) {
                            // an unparsable version keeps the default store name
                        }
                        if (playStore) {
                            footerTextApp2PsvMainViewModelStoreName = StoreName.PLAY_STORE;
                        }
                    }
                    footerTextApp2PsvMainViewModelPlayStoreVersion = new PlayStoreVersion(footerTextApp2PsvMainViewModelStoreName, playStoreVersionName);
                }
                // read PlayStoreVersion.storeName.stringResId
                footerTextApp2PsvMainViewModelStoreNameStringResId = footerTextApp2PsvMainViewModelPlayStoreVersion.storeName.stringResId;


                // read ViewModel.application.getString(stringResId) followed by the version
                footerTextApp2PsvMainViewModelStoreNameStringResIdApp2PsvMainSContextHolderGetStringFooterTextApp2PsvMainViewModelStoreNameStringResId = ViewModel.application.getString(footerTextApp2PsvMainViewModelStoreNameStringResId) + " " + footerTextApp2PsvMainViewModelPlayStoreVersion.storeVersion;
            }
            // Version follows the same pattern as status, using bit 0x2 for its own LiveData.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.version
                    ViewModelVersion = ViewModel.version;
                }
                // ViewModel != null ? ViewModel.version : null
                n(1, ViewModelVersion);


                if (ViewModelVersion != null) {
                    // read ViewModel.version.getValue()
                    ViewModelVersionGetValue = ViewModelVersion.getValue();
                }
            }
            // Icon URL follows the same pattern, using bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.iconUrl
                    ViewModelIconUrl = ViewModel.iconUrl;
                }
                // ViewModel != null ? ViewModel.iconUrl : null
                n(2, ViewModelIconUrl);


                if (ViewModelIconUrl != null) {
                    // read ViewModel.iconUrl.getValue()
                    ViewModelIconUrlGetValue = ViewModelIconUrl.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // The image loader gets null when the model or LiveData is null or holds no value yet.
            app.util.ExtensionsKt.loadImage(this.iconView, ViewModelIconUrlGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.versionText, ViewModelVersionGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, ViewModelStatusGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.footerText, footerTextApp2PsvMainViewModelStoreNameStringResIdApp2PsvMainSContextHolderGetStringFooterTextApp2PsvMainViewModelStoreNameStringResId);
        }
    }
    @Override
    public boolean j(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelVersion((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIconUrl((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModel((MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the status dirty; any other id is ignored and returns false.
     */
    private boolean onChangeViewModelStatus(LiveData ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersion(LiveData ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconUrl(LiveData ViewModelIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole model (0x8), which refreshes every view in d(). Ids 1 and 3 mark
     * only the version (0x2) or icon (0x4) bit; any other id returns false.
     */
    private boolean onChangeViewModel(MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
    public void setViewModel (MainViewModel ViewModel) {
        o(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        c(7);
        super.m();
    }

}
