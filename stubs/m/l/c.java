// Stand-in for the data binding runtime's mapper base (DataBinderMapper): layout id to binding.
package m.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class c {
    public abstract List<c> a();

    public abstract ViewDataBinding b(e component, View view, int layoutId);

    public abstract ViewDataBinding c(e component, View[] views, int layoutId);
}
