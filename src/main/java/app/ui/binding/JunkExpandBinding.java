/*
 * Concrete ExpandableListBinding for a layout rooted in a LinearLayout. mapBindings gathers the
 * root and nine id-marked views in one pass, and the private constructor casts each slot into the
 * superclass fields. No expressions are bound, so the lifecycle methods only set, clear or test
 * dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import app.ui.R;

public class JunkExpandBinding extends ExpandableListBinding {

    /**
     * Slot numbers do not follow superclass field order, and the constructor reorders them. For
     * example, slot 8 (R.id.clean_tip) becomes title and slot 9 becomes list.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.junk_view, 1);
        viewIds.put(R.id.expand_ll, 2);
        viewIds.put(R.id.expand_icon, 3);
        viewIds.put(R.id.oneKey_clean_junk_total, 4);
        viewIds.put(R.id.oneKey_clean_junk_selected, 5);
        viewIds.put(R.id.oneKey_clean_list, 6);
        viewIds.put(R.id.onekey_clean, 7);
        viewIds.put(R.id.clean_tip, 8);
        viewIds.put(R.id.handle_clean_list, 9);
    }

    public long dirtyFlags;

    public final LinearLayout root;

    public JunkExpandBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 covers slot 0 for the root plus the nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    // Receives the views looked up once by mapBindings
    private JunkExpandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[8],
                (ImageView) bindings[3],
                (FrameLayout) bindings[2],
                (RecyclerView) bindings[9],
                (LinearLayout) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (RecyclerView) bindings[6],
                (TextView) bindings[7]);
        // All bits stay set until invalidateAll, at the end of the constructor, stores 1 and asks
        // for a rebind.
        this.dirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // The tracked field count passed to super is 0, so no observable change can mark this
        // binding dirty.
        return false;
    }
}
