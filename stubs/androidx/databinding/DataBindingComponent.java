/*
 * Stand-in for the data-binding runtime's DataBindingComponent (the runtime AAR is not served): the
 * bindings only pass it on, this app declares no component.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
