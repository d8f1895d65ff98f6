// Stands in for androidx.databinding.DataBindingComponent of the data-binding runtime (not served):
// the holder of binding adapters that generated bindings pass along; the app's bindings use none.
package androidx.databinding;

public interface DataBindingComponent {
}
