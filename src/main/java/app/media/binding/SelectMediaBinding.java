/*
 * Concrete binding for the media selection screen: a tip, a count row with a select-all checkbox,
 * the media list and an empty state. One mapBindings pass fills eight slots. Unlike the other
 * concrete bindings here, it stores the root itself after calling BaseSelectBinding's constructor.
 * The dirty flag only records whether a rebind is pending.
 */
package app.media.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.R;
import androidx.databinding.DataBindingComponent;

public class SelectMediaBinding extends BaseSelectBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * Declared in this class rather than the base, and assigned from slot 0 after super returns.
     */
    public final ConstraintLayout rootLayout;

    static {
        // Seven IDs at indices 1 to 7, plus the root at 0, give the eight slots.
        viewIds.put(R.id.tip, 1);
        viewIds.put(R.id.count_layout, 2);
        viewIds.put(R.id.count, 3);
        viewIds.put(R.id.checkbox_all, 4);
        viewIds.put(R.id.recycle_list, 5);
        viewIds.put(R.id.empty_view, 6);
        viewIds.put(R.id.empty_tip, 7);
    }

    public SelectMediaBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private SelectMediaBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 4 (checkbox_all) is cast to ImageView. Slots 3, 7 and 1 are TextViews passed in
        // base order, not index order.
        super(dataBindingComponent, view, 0, (ImageView) bindings[4], (TextView) bindings[3], (RelativeLayout) bindings[2], (TextView) bindings[7], (LinearLayout) bindings[6], (RecyclerView) bindings[5], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Must follow the assignment above, since rootLayout is null until then.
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
