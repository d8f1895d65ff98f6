/*
 * Binds one sort-popup row. The title and icon views are found by id and passed to the base
 * binding's constructor as a TextView and an ImageView, and the root is tagged with this binding.
 * No variables are bound, so the only state is the dirty flag: invalidateAll sets it and asks for
 * a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.R;

/** Binding of cleanup_sort_item: one sort entry (SortPopWindow casts it to CleanupSortItemBinding: title, icon). Root at slot 0, the mapped views from slot 1. */
public class SortItemBinding extends app.cleanup.module.databinding.CleanupSortItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slot 1 must hold a TextView and slot 2 an ImageView, to match the casts in the
        // constructor.
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.icon, 2);
    }

    public long dirtyFlags = -1;

    public SortItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, then the title and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private SortItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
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
        // No observable objects are registered, so every change notice is ignored.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
