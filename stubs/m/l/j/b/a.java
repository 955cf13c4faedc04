// Stand-in for the data binding adapters' mapper: it binds no layouts.
package m.l.j.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import m.l.c;
import m.l.e;

public class a extends c {
    @Override
    public List<c> a() {
        return new ArrayList<c>();
    }

    @Override
    public ViewDataBinding b(e component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(e component, View[] views, int layoutId) {
        return null;
    }
}
