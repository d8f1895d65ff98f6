/*
 * Concrete binding for the Wi-Fi list screen, which includes a header toolbar layout with its own
 * nested binding. The constructor maps six slots, links the header binding back to this one, and
 * registers one observable local field for it. onFieldChange and onChangeHeader mark this binding
 * dirty when the header reports a change. invalidateAll, executeBindings, setLifecycleOwner and
 * hasPendingBindings each also act on the header, so parent and child stay in step.
 */
package app.databinding.wifi;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding2.ToolbarContainerBinding;
import app.wifi.ui.main.R;

public class WifiListBinding extends RefreshListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root, the included header binding, and four ids. setIncludes on slot 0 says
        // the root contains the header layout tagged open_include_header, and its binding goes in
        // slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0,
            new String[] {"open_include_header"}, new int[] {1},
            new int[] {app.wifi.common.R.layout.open_include_header});
        // Slots 2 to 5 are for views found by id; slot 1 is taken by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.wifi_list_refresh, 3);
        sViewsWithIds.put(R.id.wifi_list_recycler, 4);
        sViewsWithIds.put(R.id.wifi_list_ad_layout, 5);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout boundRoot;

    public WifiListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    private WifiListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the header binding, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (ToolbarContainerBinding) bindings[1]
            , (FrameLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
        );
        // Setting the containing binding lets changes in the header propagate up to this binding.
        if (headerBinding != null) headerBinding.mContainingBinding = this;
        this.boundRoot = (ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * The header keeps its own lifecycle owner, so it is forwarded here as well.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * The flag is cleared first, then the header runs its own pending bindings, because this
     * layout binds nothing of its own.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        headerBinding.executePendingBindings();
    }
    /**
     * Bit 0x2 means invalidate all, and bit 0x1 is the header-change bit set by onChangeHeader.
     * The header is invalidated too, so one call refreshes both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 is the header binding, and any other id is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for all properties, so a whole-object change sets bit 0x1. For example,
     * flags of 0 become 0x1, and returning true makes the library schedule a rebind. Other field
     * ids leave the flags as they were.
     */
    private boolean onChangeHeader(ToolbarContainerBinding toolbarContainerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pending if this binding's flags are non-zero or if the header still has unapplied bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
