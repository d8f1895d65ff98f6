// Stands in for the BR class the data-binding compiler writes for the base adapters: only _all (0), the id that
// a binding's field-change handlers compare with.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
