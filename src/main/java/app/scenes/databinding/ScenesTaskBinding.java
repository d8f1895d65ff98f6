/*
 * Binds a task screen that includes a toolbar header layout and a watch-tip layout, each with its
 * own binding, plus a Lottie animation view, a frame layout and a text view. Construction maps six
 * slots, links both included bindings back to this one and invalidates all three. After that, each
 * pass, pending check, invalidation and lifecycle owner change reaches the header and then the
 * watch tip. A change from either included binding sets its own dirty bit.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.ToolbarContainerBinding;
import app.scenes.R;

public class ScenesTaskBinding extends ScenesTaskBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Two includes under the root fill slots 1 and 2 with the header and watch-tip bindings;
        // slots 3 to 5 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[]{"open_include_header", "scenes_common_include_watch_tip"}, 
            new int[]{1, 2}, 
            new int[]{R.layout.open_include_header, R.layout.scenes_common_include_watch_tip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim_lottie, 3);
        sViewsWithIds.put(R.id.task_layout, 4);
        sViewsWithIds.put(R.id.task_name_tv, 5);
    }

    public ScenesTaskBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ScenesTaskBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 2 matches onFieldChange, where field 0 is the toolbar binding and
        // field 1 is the watch tip.
        super(bindingComponent, view, 2
                , (WatchTipBinding) bindings[2]
                , (LottieAnimationView) bindings[3]
                , (ToolbarContainerBinding) bindings[1]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[5]
                );
        ViewDataBinding watchTip = this.includeWatchTip;
        if (watchTip != null) {
            // Linking each include to this binding routes its rebind requests here, so all three
            // bindings update in one pass.
            watchTip.mContainingBinding = this;
        }
        ViewDataBinding header = this.includeHeader;
        if (header != null) {
            header.mContainingBinding = this;
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(this.includeHeader);
        executeBindingsOn(this.includeWatchTip);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includeWatchTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is full invalidation, and bits 0x1 and 0x2 come from toolbar and
                // watch-tip changes, so the three causes never share a bit.
                mDirtyFlags = 4L;
        }
        this.includeHeader.invalidateAll();
        this.includeWatchTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarContainerBinding) observable, fieldId);
            case 1:
                return onChangeWatchTip((WatchTipBinding) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeWatchTip(WatchTipBinding watchTip, int fieldId) {
        // Only field id 0 sets bit 0x2 and counts as handled; any other id returns false without
        // setting a flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarContainerBinding toolbar, int fieldId) {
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
        // Passing the owner to both includes keeps their lifecycle in step with this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
        this.includeWatchTip.setLifecycleOwner(lifecycleOwner);
    }
}
