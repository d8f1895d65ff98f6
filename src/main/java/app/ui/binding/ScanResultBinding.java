/*
 * Binds a result layout that includes a toolbar container layout, wiring the included binding to
 * this one. Five slots are mapped: the ConstraintLayout root, the included
 * ToolbarContainerBinding, and title, description and Lottie animation views. The included binding
 * is the one observed local field; its changes set bit 0x1, while invalidateAll sets bit 0x2.
 * Lifecycle owner, invalidation, execution and pending checks are all forwarded to the include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import app.ui.binding2.ToolbarContainerBinding;
import app.ui.R;

import com.airbnb.lottie.LottieAnimationView;

public class ScanResultBinding extends LottieDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 lists includes inside the root: one layout, open_include_header, whose binding
        // is stored in slot 1.
        includes.setIncludes(0, new String[]{ app.util.text.TextHelper.decode(new byte[]{73, 57, 92, 50, 109, 4, 106, 9, 101, 16, 116, 17, 78, 38, 67, 34, 70, 35, 81}, 38) }, new int[]{1}, new int[]{app.ui.R.layout.open_include_header});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scan_title, 2);
        viewIds.put(R.id.scan_desc, 3);
        viewIds.put(R.id.scan_animation, 4);
    }

    public long dirtyFlags = -1;

    public ScanResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private ScanResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local id 0 for the included binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (LottieAnimationView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ToolbarContainerBinding) bindings[1]
        );
        this.root.setTag(null);
        // link the included layout's binding back to this one
        ViewDataBinding containedBinding = this.includedLayout;
        if (containedBinding != null) {
            // Rebind requests from the included binding then go through this binding.
            containedBinding.mContainingBinding = this;
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        includedLayout.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is kept apart from 0x1, the bit onChangeIncludedLayout sets; both count as
            // pending.
            dirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                case 0 :
                    return onChangeIncludedLayout((ToolbarContainerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(ToolbarContainerBinding IncludedLayout, int fieldId) {
        // Field id 0 is the framework's id for a change to all properties; other ids return false
        // and leave dirtyFlags as is.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts here even when dirtyFlags is 0.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
