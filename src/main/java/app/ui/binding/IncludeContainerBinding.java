/*
 * Binding for a layout that includes another layout, whose ToolbarContainerBinding it keeps in
 * step with its own state. mapBindings fills five slots, one of them the included binding. The
 * constructor links that binding back to this one, and setLifecycleOwner, executeBindings,
 * invalidateAll and hasPendingBindings each forward to it through the inherited contentView field.
 * In dirtyFlags, bit 0 records a change reported by the included binding and bit 1 records a full
 * invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.ui.R;

import app.ui.binding2.ToolbarContainerBinding;
import app.util.text.TextHelper;

public class IncludeContainerBinding extends BaseFrameBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // Inside slot 1, one layout is included. Its binding goes into slot 2 and its layout id is
        // app.ui.R.layout.open_include_header.
        includes.setIncludes(1, new String[]{TextHelper.decode(new byte[]{74, 49, 99, 121, 88, 65, 78, 113, 66, 71, 99, 76, 102, 104, 112, 47, 73, 69, 103, 116, 84, 67, 104, 78, 80, 119, 61, 61, 10}, 72)}, new int[]{2}, new int[]{app.ui.R.layout.open_include_header});
        viewIds = new SparseIntArray();
        // Only slots 3 and 4 come from ids. Slots 0 to 2 hold the root, the container holding the
        // include, and the included binding.
        viewIds.put(R.id.recycled_icon, 3);
        viewIds.put(R.id.container, 4);
    }

    public long dirtyFlags;

    public final LinearLayout header;

    public final RelativeLayout container;

    public IncludeContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    // Receives the views and the included binding looked up once by mapBindings
    private IncludeContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of tracked observables: the included binding at local field id 0.
        // Slot 4, mapped from R.id.container, becomes the superclass frame.
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[4],
                (ImageView) bindings[3],
                (ToolbarContainerBinding) bindings[2]);
        this.dirtyFlags = -1L;
        this.header = (LinearLayout) bindings[0];
        this.header.setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        ViewDataBinding contentView = this.contentView;
        if (contentView != null) {
            // Setting the containing binding makes a rebind requested by the included binding go
            // through this parent instead of being scheduled on its own.
            contentView.mContainingBinding = this;
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Flags are cleared first, then the included binding runs its pending work in the same
        // pass.
        this.contentView.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is bit 1, a full invalidation. Bit 0 stays free for changes signalled by the
            // included binding, so the two cases can be told apart.
            this.dirtyFlags = 2L;
        }
        this.contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        switch (localFieldId) {
            case 0:
                return updateActionBar((ToolbarContainerBinding) o, fieldId);
            default:
                return false;
        }
    }

    private boolean updateActionBar(ToolbarContainerBinding viewBinding, int fieldId) {
        // Only field id 0, which data binding uses for a change to the whole observed object, sets
        // bit 0 and reports a change. Any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // This line is reached only when this binding's own flags are clear, so the answer rests
        // on whether the included binding still has pending work.
        return this.contentView.hasPendingBindings();
    }
}
