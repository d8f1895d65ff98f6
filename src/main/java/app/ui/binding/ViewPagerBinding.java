/*
 * Concrete PagerBinding for a layout rooted in a RelativeLayout that holds a ViewPager, a
 * TabLayout and a bottom LinearLayout with two TextViews. mapBindings collects the root and the
 * five id-marked views in one pass, and the private constructor casts them and passes them to the
 * superclass. Nothing is bound, so dirtyFlags is the only state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import app.ui.R;

public class ViewPagerBinding extends PagerBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slots follow view ids, not superclass argument order: the constructor passes slot 3
        // first and slot 1 last.
        viewIds.put(R.id.viewpager, 1);
        viewIds.put(R.id.tab_layout, 2);
        viewIds.put(R.id.bottom_layout, 3);
        viewIds.put(R.id.save, 4);
        viewIds.put(R.id.delete, 5);
    }

    public long dirtyFlags;

    public final RelativeLayout root;

    public ViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the root at slot 0 plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Receives the views looked up once by mapBindings
    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TabLayout) bindings[2],
                (ViewPager) bindings[1]);
        this.dirtyFlags = -1L;
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the rebind it requests sees a fully built binding with its root already
        // tagged.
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
        return false;
    }
}
