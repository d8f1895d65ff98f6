/*
 * Binds the sort popup's layout, whose one mapped view is the list. The recycler is found by id
 * and passed to the base binding, and the root is tagged with this binding so
 * DataBindingUtil.getBinding can find it. With no variables, executeBindings only resets the dirty
 * flag that invalidateAll raised.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.R;

/** Binding of cleanup_sort_pop_window: the sort popup's list. Root at slot 0, the mapped views from slot 1. */
public class SortPopWindowBinding extends BaseRecyclerBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The single view lands in slot 1, which the constructor casts to RecyclerView.
        viewIds.put(R.id.recycle_view, 1);
    }

    public long dirtyFlags = -1;

    public SortPopWindowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private SortPopWindowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Raises the dirty flag and schedules a pass, so hasPendingBindings stays true until that
        // pass runs.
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
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
