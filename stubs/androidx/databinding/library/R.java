// Stand-in for the data binding runtime's R: the view tag id under which a root keeps its binding.
package androidx.databinding.library;

public final class R {
    public static final class id {
        public static final int dataBinding = de.gartenix.playstoreversionexample.R.id.dataBinding;
    }
}
