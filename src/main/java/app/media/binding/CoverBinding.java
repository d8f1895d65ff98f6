/*
 * Concrete binding for a media cover item: a cover image with a play icon, an empty-state layout
 * and a display name. One mapBindings pass fills a seven-slot array, and the private constructor
 * casts the slots into BaseCoverBinding. The root is then untagged and registered. The dirty flag
 * only records whether a rebind is pending.
 */
package app.media.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cleanup.R;
import androidx.databinding.DataBindingComponent;

public class CoverBinding extends BaseCoverBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Six IDs plus the root at 0 make the seven slots.
        viewIds.put(R.id.icon_container, 1);
        viewIds.put(R.id.cover_ll, 2);
        viewIds.put(R.id.cover, 3);
        viewIds.put(R.id.play_icon, 4);
        viewIds.put(R.id.empty_ll, 5);
        viewIds.put(R.id.display_name, 6);
    }

    public CoverBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private CoverBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Two ImageViews (cover at 3, play_icon at 4) and three RelativeLayouts (slots 2, 5 and 1)
        // are passed in base-constructor order. Swapping two slots of the same type would compile
        // and run but wire the wrong view.
        super(dataBindingComponent, view, 0, (ImageView) bindings[3], (RelativeLayout) bindings[2], (TextView) bindings[6], (RelativeLayout) bindings[5], (RelativeLayout) bindings[1], (ImageView) bindings[4], (ConstraintLayout) bindings[0]);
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
        // True from construction until executeBindings zeroes the flag, and true again after each
        // invalidateAll.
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
