/*
 * Binds a layout whose root includes a header layout, plus a divider, recycler and button found by
 * id. It binds nothing of its own, so its dirty flags only record that work is due. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner also pass to the included
 * toolbarBinding, which keeps header and page in step.
 */
package app.databinding.wifi;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ToolbarContainerBinding;

public class DetailPageBinding extends MenuListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // Tells mapBindings that the view at index 0 contains the include whose binding fills
        // index 1; without this entry the header binding would not be created.
        includedLayouts.setIncludes(0, new String[]{"open_include_header"}, new int[]{1}, new int[]{app.wifi.R.layout.open_include_header});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(app.wifi.R.id.divider, 2);
        viewIdMap.put(app.wifi.R.id.detail_recycler, 3);
        viewIdMap.put(app.wifi.R.id.detail_btn, 4);
    }

    public final ConstraintLayout root;
    /**
     * Starts with every bit set until the constructor's invalidateAll writes 2, so a binding is
     * pending from the start.
     */
    public long dirtyFlags = -1L;

    public DetailPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    // The views are mapped once; index 0 is the layout root, index 1 the included header.
    private DetailPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (Button) bindings[4],
                (RecyclerView) bindings[3],
                (View) bindings[2],
                (ToolbarContainerBinding) bindings[1]
        );
        // Links the header binding to this one, so a rebind the header requests runs through the
        // parent.
        setContainedBinding(this.toolbarBinding);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // The tag lets the binding be looked up again from the root view passed in.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers in the header use the same owner as the page.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // Nothing of its own is written; this only runs the header's pending bindings.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeViewModel((ToolbarContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ToolbarContainerBinding ViewModel, int fieldId) {
        // Only fieldId 0 sets bit 1; any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
