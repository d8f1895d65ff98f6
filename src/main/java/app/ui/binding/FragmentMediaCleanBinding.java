/*
 * Binds the media-clean list layout. mapBindings fills slot 0 with the root and slots 1 to 7 with
 * the views listed in viewIds. The private constructor hands those seven views to the base in slot
 * order and clears the root's own tag. It then registers itself on the root under the dataBinding
 * tag before marking everything dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.R;

/** Binding of cleanup_fragment_media_clean: the age-grouped media list (MediaCleanFragment casts it to ListLayoutBinding, that is AdConfigHolder). Root at slot 0, the mapped views from slot 1. */
public class FragmentMediaCleanBinding extends AdConfigHolder {
    /**
     * Seven ids are mapped, so the slot array passed to mapBindings is sized 8, leaving slot 0 for
     * the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.left_icon, 1);
        viewIds.put(R.id.right_icon, 2);
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.container, 4);
        viewIds.put(R.id.list, 5);
        viewIds.put(R.id.subtitle, 6);
        viewIds.put(R.id.header_layout, 7);
    }

    public long dirtyFlags = -1;

    public FragmentMediaCleanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private FragmentMediaCleanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[6], (RelativeLayout) bindings[7]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll sets dirtyFlags to 1 and calls requestRebind, which schedules a later
        // executeBindings; that only resets the flag, since no variables exist.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
