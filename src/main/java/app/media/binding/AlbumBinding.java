/*
 * Concrete binding for the album screen layout. The public constructor maps the view tree into a
 * nine-slot array. The private one casts each slot into the BaseAlbumBinding fields, clears the
 * root's layout tag and registers the binding on the view. No expressions are bound, so the dirty
 * flag only records whether a rebind is pending.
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

public class AlbumBinding extends BaseAlbumBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set, so a new binding reports pending bindings until executeBindings
     * first runs.
     */
    public long dirtyFlags = -1L;

    static {
        // Eight IDs at indices 1 to 8, plus the root at 0, give the array size of 9 passed to
        // mapBindings.
        viewIds.put(R.id.preview_recycler, 1);
        viewIds.put(R.id.gallery_recycler, 2);
        viewIds.put(R.id.album_icon, 3);
        viewIds.put(R.id.bucket_name, 4);
        viewIds.put(R.id.back, 5);
        viewIds.put(R.id.recycle_icon, 6);
        viewIds.put(R.id.title, 7);
        viewIds.put(R.id.empty_view, 8);
    }

    public AlbumBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private AlbumBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not index order. Slot 3 (album_icon)
        // comes first and slot 0 (the root) eighth.
        super(dataBindingComponent, view, 0, (ImageView) bindings[3], (RelativeLayout) bindings[5], (TextView) bindings[4], (LinearLayout) bindings[8], (RecyclerView) bindings[2], (RecyclerView) bindings[1], (RelativeLayout) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[7]);
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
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
