// Stand-in for the data binding runtime's R.id: the view tag id under which a root keeps its binding.
package m.l.j;

public class a {
    public static final int dataBinding = de.gartenix.playstoreversionexample.R.id.dataBinding;
}
