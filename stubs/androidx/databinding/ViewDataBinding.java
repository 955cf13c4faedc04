// Stand-in for the data binding runtime's ViewDataBinding: base class of the generated bindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding implements Observable {
    private final View root;
    private final Object[] fieldObjects;
    private final Object[] fieldListeners;
    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean rebindPending;
    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                rebindPending = false;
            }
            // Runs the bindings without the runtime's check that the root is attached to a window.
            if (f()) {
                d();
            }
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.fieldObjects = new Object[localFieldCount];
        this.fieldListeners = new Object[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    protected static Object[] i(DataBindingComponent component, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String) {
            String name = (String) tag;
            if (name.startsWith("layout/")) {
                bindings[0] = view;
            } else if (name.startsWith("binding_")) {
                bindings[Integer.parseInt(name.substring("binding_".length()))] = view;
            }
        }
        if (viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int child = 0; child < group.getChildCount(); child++) {
                mapBindings(group.getChildAt(child), bindings, viewsWithIds);
            }
        }
    }

    protected void m() {
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        // Posts to a main-looper Handler, where the data binding runtime uses a Choreographer
        // frame callback.
        handler.post(rebind);
    }

    @SuppressWarnings("unchecked")
    protected boolean n(final int localFieldId, final LiveData<?> liveData) {
        if (fieldObjects[localFieldId] == liveData) {
            return false;
        }
        if (fieldObjects[localFieldId] != null) {
            ((LiveData<Object>) fieldObjects[localFieldId]).removeObserver((Observer<Object>) fieldListeners[localFieldId]);
        }
        fieldObjects[localFieldId] = liveData;
        fieldListeners[localFieldId] = null;
        if (liveData != null) {
            Observer<Object> observer = new Observer<Object>() {
                @Override
                public void onChanged(Object value) {
                    if (j(localFieldId, liveData, 0)) {
                        m();
                    }
                }
            };
            fieldListeners[localFieldId] = observer;
            // Observes forever, whereas the data binding runtime observes LiveData only through
            // the binding's lifecycle owner and not at all without one.
            liveData.observeForever(observer);
        }
        return true;
    }

    protected boolean o(final int localFieldId, Observable observable) {
        if (fieldObjects[localFieldId] == observable) {
            return false;
        }
        if (fieldObjects[localFieldId] != null) {
            ((Observable) fieldObjects[localFieldId]).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) fieldListeners[localFieldId]);
        }
        fieldObjects[localFieldId] = observable;
        fieldListeners[localFieldId] = null;
        if (observable != null) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (j(localFieldId, sender, propertyId)) {
                        m();
                    }
                }
            };
            fieldListeners[localFieldId] = callback;
            observable.addOnPropertyChangedCallback(callback);
        }
        return true;
    }

    public void c(int propertyId) {
        callbacks.notifyCallbacks(this, propertyId, null);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    public abstract void d();

    public abstract boolean f();

    protected abstract boolean j(int localFieldId, Object object, int fieldId);
}
