package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.common.R;

/**
 * Holds a LinearLayout root that includes a header layout bound by a ToolbarContainerBinding, plus
 * a FrameLayout container. This binding has no expressions of its own: executeBindings,
 * invalidateAll, setLifecycleOwner and hasPendingBindings each pass the call on to the included
 * binding. The included binding is registered as local field 0, so onFieldChange can mark this
 * binding dirty when it changes.
 */
@SuppressWarnings("unchecked")
public class MainIncludeBinding extends MainIncludeBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Registers for root slot 0 one included layout, open_include_header, which mapBindings
        // binds into slot 1 and pairs with the given tag string.
        sIncludes.setIncludes(0, new String[]{OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(new byte[]{-22, -102, -1, -111, -50, -89, -55, -86, -58, -77, -41, -78, -19, -123, -32, -127, -27, -128, -14}, 133)}, new int[]{1}, new int[]{R.layout.open_include_header});
        sViewsWithIds = new SparseIntArray();
        // Puts container_layout in slot 2, which the constructor reads as the FrameLayout.
        sViewsWithIds.put(R.id.container_layout, 2);
    }

    // bit 0: included header changed, bit 1: invalidate all
    public long mDirtyFlags = -1L;
    public final LinearLayout root;

    public MainIncludeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that onFieldChange checks for the included
        // binding.
        super(bindingComponent, root, 1, (FrameLayout) bindings[2], (ToolbarContainerBinding) bindings[1]);


        // the included header binding is owned by this one
        ViewDataBinding included = this.toolbar;
        if (included != null) {
            // With this binding set as the container, rebind requests from the header go through
            // this binding instead of being scheduled on their own.
            included.mContainingBinding = this;
        }


        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so its LiveData follows the same lifecycle as
        // this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Only the header has bindings to run, so clearing the flags and flushing the header is
        // the whole pass.
        this.toolbar.executePendingBindings();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Cascades so the header is also fully rebound on the next pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or its header still has work.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        boolean changed = false;
        // Only local field 0, the header binding, is watched.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarContainerBinding binding = (ToolbarContainerBinding) variable;
        // Only variable id 0 sets bit 1; any other id leaves the flags unchanged and returns
        // false.
        if (variableId == 0) {
            synchronized (this) {
                this.mDirtyFlags = (long) (this.mDirtyFlags) | (long) (1L);
                changed = true;
            }
        }
        return changed;
    }
}
