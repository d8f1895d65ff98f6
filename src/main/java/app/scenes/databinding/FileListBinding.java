/*
 * Binds a layout made of a ConstraintLayout root holding one RecyclerView that is found by id. The
 * public constructor collects both views in one tree walk. It hands the RecyclerView to the base
 * binding and keeps the root here. The layout has no binding expressions or observed fields, so
 * the dirty flags only record whether a rebind is pending, and each executeBindings pass just
 * clears them.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;


public class FileListBinding extends RecyclerListBinding {

    /**
     * Maps the RecyclerView's id to slot 1 of the view array; slot 0 holds the root, which
     * mapBindings finds by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.scenes.R.id.file_rv, 1);
    }

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public FileListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 2-slot array, filled from the root's
        // tag and from the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The views are looked up once and shared with the base binding.
    private FileListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1]
        );
        // -1L sets every bit; the invalidateAll call below replaces it with 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the library can return it for that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; requestRebind then schedules a pass that runs
            // executeBindings.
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
        return false;
    }

}
