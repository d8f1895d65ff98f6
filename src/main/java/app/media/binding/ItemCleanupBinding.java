/*
 * Wraps one recycle-bin cell. The constructor collects the five tagged views into final fields and
 * registers the binding on the root view. The binding cycle only keeps dirty flags, because
 * executeBindings writes nothing to the views.
 */
package app.media.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.R;

/**
 * Binding of cleanupx_item_recycled, one recycle-bin cell: thumbnail, check box, days-left text and badge (the fields
 * CleanupSelectAdapter reads). The gallery's mapper names this binding CleanFragmentHost.
 */
public class ItemCleanupBinding extends ViewDataBinding {
    /**
     * Id-to-slot map for mapBindings, filled once in the static block; slot 0 is the root and
     * slots 1 to 5 are the cell's views.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ImageView thumbnail;
    public final FrameLayout checkLayout;
    public final ImageView checkbox;
    /**
     * Holds the view whose id is recycled_days.
     */
    public final TextView sizeText;
    public final ImageView badgeIcon;

    static {
        viewIds.put(R.id.recycled_thumbnail, 1);
        viewIds.put(R.id.recycled_check_layout, 2);
        viewIds.put(R.id.recycled_checkbox, 3);
        viewIds.put(R.id.recycled_days, 4);
        viewIds.put(R.id.recycled_badge, 5);
    }

    public ItemCleanupBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    /**
     * Takes the slot array from mapBindings and casts each slot to its view type. It then clears
     * the root's tag that mapBindings read, and sets this binding as the root's data binding tag
     * so the library can find it from the view.
     */
    private ItemCleanupBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.thumbnail = (ImageView) bindings[1];
        this.checkLayout = (FrameLayout) bindings[2];
        this.checkbox = (ImageView) bindings[3];
        this.sizeText = (TextView) bindings[4];
        this.badgeIcon = (ImageView) bindings[5];
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only clears the flags; no view is written, so a rebind leaves the cell as it is.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
