/*
 * Concrete binding for the native-ad card. The public constructor maps the inflated view tree once
 * into an array. The private constructor casts those entries into the base-class fields and
 * registers itself on the root view. No expressions are bound, so the dirty-flag methods only
 * record whether a rebind is still pending.
 */
package app.media.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cleanup.R;
import androidx.databinding.DataBindingComponent;

public class AdBinding extends AdBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Index 0 is kept for the root view, so IDs start at 1. Three IDs plus the root give the
        // array size of 4 passed to mapBindings.
        viewIds.put(R.id.container_layout, 1);
        viewIds.put(R.id.ad_name, 2);
        viewIds.put(R.id.ad_download, 3);
    }

    public AdBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private AdBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match the index set in viewIds. Moving an ID to another index without
        // updating these casts throws ClassCastException.
        super(dataBindingComponent, view, 0, (TextView) bindings[3], (TextView) bindings[2], (FrameLayout) bindings[1], (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
