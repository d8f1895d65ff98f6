/*
 * Binds a list-item layout whose ConstraintLayout root holds a FrameLayout and a TextView that are
 * found by id. The public constructor walks the tree once and passes both child views to the base
 * binding. It keeps only the root in this class. With no expressions or observed fields, the dirty
 * flags only mark a pending rebind: invalidateAll sets them and executeBindings clears them.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public class ItemAdBinding extends FrameLayoutBindingBase {

    /**
     * Slot numbers in the 3-slot view array: the TextView goes to 1, the ad FrameLayout to 2, and
     * slot 0 is the tagged root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.scenes.R.id.item_tv, 1);
        sViewsWithIds.put(app.scenes.R.id.item_ad_layout, 2);
    }

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public ItemAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // The views are looked up once and shared with the base binding.
    private ItemAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the FrameLayout first and the TextView second, the reverse of their slot
        // numbers, so each cast must match its slot.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[2],
                (TextView) bindings[1]
        );
        // All bits set until invalidateAll below sets the single flag.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag that was only needed to locate the root.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

}
