/*
 * Data binding for a layout with only a container frame inside a root ConstraintLayout and no
 * bound variables. The public constructor lets mapBindings fill a two-slot array from viewIdMap.
 * The private one casts slot 1 to the frame and slot 0 to the root for the base class. Dirty flags
 * are read and written under this object's lock: invalidateAll sets them and requests a rebind,
 * and executeBindings only clears them.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ad.sdk.R;

public class ContainerBinding extends BaseContainerBinding {

    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags = -1L;

    public ContainerBinding(
        DataBindingComponent component,
        View view
    ) {
        // 2 sizes the array for slot 0, the root, and slot 1, the container.
        this(
            component,
            view,
            mapBindings(
                component,
                view,
                2,
                null,
                viewIdMap
            )
        );
    }

    // Views resolved once by mapBindings
    private ContainerBinding(
        DataBindingComponent component,
        View view,
        Object[] bindings
    ) {
        super(
            component,
            view,
            0,
            (FrameLayout) bindings[1],
            (ConstraintLayout) bindings[0]
        );

        rootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Marks the fresh binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released, so scheduling does not happen while
        // holding it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flag to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, a pass only resets the flag.
            this.mDirtyFlags = 0;
        }
    }

    static {
        viewIdMap = new SparseIntArray();

        // Only the container needs an id entry; the root takes slot 0.
        viewIdMap.put(R.id.container_layout, 1);
    }
}
