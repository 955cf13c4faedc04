// Stand-in for the data binding runtime's DataBindingComponent.
package m.l;

public interface e {
}
