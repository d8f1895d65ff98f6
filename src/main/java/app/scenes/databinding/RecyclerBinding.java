/*
 * Binds a layout whose root view is itself the RecyclerView, so the tree walk needs only one slot
 * and no id map. The view is handed to the base binding. The dirty flags only record whether
 * invalidateAll has requested a rebind, and executeBindings clears them.
 */
package app.scenes.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding extends RecyclerBindingBase {

    public long mDirtyFlags;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // The root is the one tagged view, so slot 0 of the returned array is the RecyclerView.
        super(bindingComponent, root, 0,
                (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.mDirtyFlags = -1L;
        // The RecyclerView is also the root, so this clears the binding tag used to find it.
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the sole flag; requestRebind schedules the pass that calls executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing outside an invalidateAll call can mark this
        // binding dirty.
        return false;
    }

}
