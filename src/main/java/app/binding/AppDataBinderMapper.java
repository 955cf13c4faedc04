/*
 * Maps a layout resource id to the matching binding class, but only after checking the root view's
 * tag for that layout. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * small local code. The switch on that code then picks the binding constructor, and the tag must
 * equal that layout's "layout/<name>_0" string or the call throws. collectDependencies lists one
 * library mapper alongside this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import de.gartenix.playstoreversionexample.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MainBinding;
import app.databinding.MonthlyStatisticsBinding;
import app.databinding.StatisticsBinding;
import app.databinding.VersionHistoryBinding;
import app.databinding.VersionInfoBinding;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can
     * mean "not one of these layouts" in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYANDROIDVERSIONINFO = 1;
    private static final int LAYOUT_ACTIVITYMAIN = 2;
    private static final int LAYOUT_ACTIVITYVERSIONHISTORY = 3;
    private static final int LAYOUT_MONTHLYSTATISTICSFRAGMENT = 4;
    private static final int LAYOUT_VERSIONSTATISTICSACTIVITIY = 5;
    /**
     * Filled once by the static block with the five layouts; the initial capacity 5 matches that
     * count.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_android_version_info, LAYOUT_ACTIVITYANDROIDVERSIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version_history, LAYOUT_ACTIVITYVERSIONHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monthly_statistics_fragment, LAYOUT_MONTHLYSTATISTICSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.version_statistics_activitiy, LAYOUT_VERSIONSTATISTICSACTIVITIY);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked before the switch, so a known layout with an untagged root fails
            // with RuntimeException rather than IllegalArgumentException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYANDROIDVERSIONINFO: {
                    // Example: for layoutId R.layout.activity_android_version_info the tag must be
                    // exactly "layout/activity_android_version_info_0"; any other non-null tag
                    // reaches the throw below.
                    if("layout/activity_android_version_info_0".equals(tag)) {
                        return new VersionInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_android_version_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new MainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVERSIONHISTORY: {
                    if("layout/activity_version_history_0".equals(tag)) {
                        return new VersionHistoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_version_history is invalid. Received: " + tag);
                }
                case  LAYOUT_MONTHLYSTATISTICSFRAGMENT: {
                    if("layout/monthly_statistics_fragment_0".equals(tag)) {
                        return new MonthlyStatisticsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for monthly_statistics_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_VERSIONSTATISTICSACTIVITIY: {
                    // The layout version_statistics_activitiy is served by StatisticsBinding, so
                    // the class name and the layout name differ here.
                    if("layout/version_statistics_activitiy_0".equals(tag)) {
                        return new StatisticsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for version_statistics_activitiy is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
