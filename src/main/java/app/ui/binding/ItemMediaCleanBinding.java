/*
 * Binds a layout that has no variables and no id-mapped views, so the only thing it keeps is
 * whether a binding pass is pending. The constructor tags the root with this binding and
 * invalidates it. requestRebind then schedules executeBindings, which only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.R;

/** Binding of cleanup_item_media_clean: no code binds a view of it. Root at slot 0, the mapped views from slot 1. */
public class ItemMediaCleanBinding extends ViewDataBinding {
    /**
     * Left empty, so mapBindings finds no views by id and the array holds only the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true before the first pass;
     * invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    public ItemMediaCleanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, viewIds));
    }

    private ItemMediaCleanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Stores the binding under the dataBinding key, which is where DataBindingUtil.getBinding
        // looks it up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a change notice never
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
