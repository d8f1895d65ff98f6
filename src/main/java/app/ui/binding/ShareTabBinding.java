/*
 * Binds a layout with a ConstraintLayout root and a ViewPager, a TabLayout, a LinearLayout and two
 * text views, all found by id and passed to the CleanBinding constructor. Nothing is observed, so
 * the binding's only state is dirtyFlags, set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import app.ui.R;

import com.google.android.material.tabs.TabLayout;

public class ShareTabBinding extends CleanBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewpager, 1);
        viewIds.put(R.id.tab_layout, 2);
        viewIds.put(R.id.bottom_layout, 3);
        viewIds.put(R.id.share, 4);
        viewIds.put(R.id.delete, 5);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ShareTabBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five ids of viewIds at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ShareTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order of arguments: bottom_layout (3), delete (5), share (4), tab_layout (2), viewpager
        // (1); each cast must match the view at that slot.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, change notifications never dirty this binding.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
