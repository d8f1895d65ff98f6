/*
 * Concrete binding for a top layout made of a ConstraintLayout root and one ImageView. The public
 * constructor maps two slots, the root at 0 and new_top_layout_iv at 1. The private one passes
 * them to NewTopBinderBase, tags the root view with this binding and marks it dirty.
 */
package app.ui.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.weather.core.ui.home.R;

public class NewTopLayoutBinding extends NewTopBinderBase {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.new_top_layout_iv, 1);
    }

    public long mDirtyFlags = -1L;

    public NewTopLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    // bindings holds the views found in the layout, indexed as in VIEW_IDS
    private NewTopLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        // Clears the root's plain view tag; the binding itself is stored below under the separate
        // dataBinding key.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because invalidateAll sets
     * the flags to 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int predicate, Object observableBlock, int mPendingRebind) {
        return false;

    }
}
