/*
 * Concrete binding for a tabbed page with an included error layout. The constructor maps views by
 * id, passes the included ContainerBinding, progress bar, pager, root and tab layout to
 * TabLayoutBindingBase, makes itself the parent of the included binding and invalidates
 * everything. dirtyFlags is guarded by the object's lock, and each invalidation, execution,
 * lifecycle change and pending check also reaches header.
 */
package app.news.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import core.news.reader.page.R;

public class TabLayoutBinding extends TabLayoutBindingBase {

    /**
     * Five slots: the root at 0, the binding inflated from news_layout_error at 1, then the tab
     * layout, pager and progress bar at 2, 3 and 4 by their ids.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(5);
    static {
        includes.setIncludes(0, new String[] {"news_layout_error"}
            , new int[] {1},
            new int[] {R.layout.news_layout_error});
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.news.R.id.tab_layout, 2);
        sViewsWithIds.put(app.news.R.id.pager, 3);
        sViewsWithIds.put(app.news.R.id.loading_pb, 4);
    }

    public long dirtyFlags = -1L;

    public TabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order, so the progress bar
        // from slot 4 comes before the pager from slot 3.
        super(bindingComponent, root, 1
        , (ContainerBinding) bindings[1]
        , (ProgressBar) bindings[4]
        , (ViewPager) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TabLayout) bindings[2]);
        // Register this binding as the one containing the included layout
        if(this.header != null) {
            this.header.mContainingBinding = this;
        }
        // Clears the tag the layout left on the root once mapBindings has used it, then stores
        // this binding under the dataBinding tag so it can be found from the root view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the lifecycle owner.
     *
     * @param lifecycleOwner is the LifecycleOwner to be used by this binding or null
     * to clear the previous reference.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        header.executePendingBindings();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2 is the full-invalidation bit and replaces any earlier bit 1 from a header
            // change; header is invalidated before this binding requests its own rebind.
            dirtyFlags = 2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return onChangeHeader((ContainerBinding) object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeHeader(ContainerBinding HeaderBinding, int fieldId) {
        boolean dboolean = true;
        // A header change with field id 0 ORs in bit 1, so flags of 2 become 3; any other id
        // returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
        } else {
            dboolean = false;
        }

        return dboolean;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        if(this.header.hasPendingBindings()) {
            return true;
        }

        return false;
    }

}
