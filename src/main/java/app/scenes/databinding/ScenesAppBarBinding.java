/*
 * Binds an app-bar screen layout that includes a toolbar header layout with its own binding.
 * Construction maps the root, the included header binding and three views, links the header back
 * to this binding, and invalidates both. After that, every pass, pending check, invalidation and
 * lifecycle owner change on this binding is passed down to the header, so the two act as one unit.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.binding2.ToolbarContainerBinding;
import app.scenes.R;

public class ScenesAppBarBinding extends AppBarContentBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Declares one include under the root (index 0) whose binding goes into slot 1 of the
        // five-slot array; slots 2 to 4 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[]{"open_include_header"}, 
            new int[]{1}, 
            new int[]{R.layout.open_include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
    }

    public ScenesAppBarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed to the base constructor.
    private ScenesAppBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 matches the single case in onFieldChange, where field 0 is
        // handled as the toolbar binding.
        super(bindingComponent, view, 1
                , (AppBarLayout) bindings[2]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[3]
                , (ToolbarContainerBinding) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ViewDataBinding header = this.includeHeader;
        if (header != null) {
            // Routes the header's rebind requests through this binding, so the header updates
            // during this binding's pass.
            header.mContainingBinding = this;
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Clears this binding's flags first, then runs any pending header bindings within the same
        // pass.
        executeBindingsOn(this.includeHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means full invalidation; bit 0x1 is set only by onChangeToolbar.
            mDirtyFlags = 2;
        }
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarContainerBinding) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarContainerBinding toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and counts as handled; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
    }
}
