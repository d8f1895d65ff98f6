/*
 * Binds a cool-down screen whose root ConstraintLayout holds a header include, a watch tip
 * include, a Lottie animation, a temperature text and a task FrameLayout. The static tables tell
 * mapBindings where each view goes in a six-slot array, and the private constructor hands that
 * array to CoolDownBindingBase. The binding has no variables of its own, so its dirty flags track
 * only the two includes and full invalidation. Invalidation, pending checks, execution and the
 * lifecycle owner all pass on to both includes.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.scenes.R;
import app.ui.binding2.ToolbarContainerBinding;

import com.airbnb.lottie.LottieAnimationView;

public class CoolDownBinding extends CoolDownBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout mboundView0;
    /**
     * Dirty bits: 1 means the header include changed, 2 the watch tip include changed, 4 full
     * invalidation; the constructor's call to invalidateAll replaces the starting -1 with 4.
     */
    public long mDirtyFlags = -1L;

    public CoolDownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the array size: slot 0 is the root, 1 the header, 2 the watch tip, 3 the Lottie
        // view, 4 the temperature text and 5 the task layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private CoolDownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (WatchTipBinding) bindings[2], (LottieAnimationView) bindings[3],
                (TextView) bindings[4], (ToolbarContainerBinding) bindings[1], (FrameLayout) bindings[5]);
        // Linking each include back to this binding lets the library send the include's rebind
        // requests through this parent.
        ViewDataBinding watchTip = this.watchTipInclude;
        if (watchTip != null) {
            watchTip.mContainingBinding = this;
        }

        ViewDataBinding header = this.headerInclude;
        if (header != null) {
            header.mContainingBinding = this;
        }

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // This binding's own flags are read under the lock and the includes are asked after it,
        // outside the lock, so pending work in either include also counts.
        return this.headerInclude.hasPendingBindings() || this.watchTipInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.headerInclude.invalidateAll();
        this.watchTipInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.headerInclude.executePendingBindings();
        this.watchTipInclude.executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // the cast checks the type of the changed include
                ToolbarContainerBinding header = (ToolbarContainerBinding) object;
                // Only field id 0 of an include marks it dirty; any other id breaks out of the
                // switch and the method reports false.
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                WatchTipBinding watchTip = (WatchTipBinding) object;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.headerInclude.setLifecycleOwner(owner);
        this.watchTipInclude.setLifecycleOwner(owner);
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"open_include_header", "scenes_common_include_watch_tip"}, new int[]{1, 2},
                new int[]{app.ui.R.layout.open_include_header, R.layout.scenes_common_include_watch_tip});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cool_down_lottie, 3);
        viewIdMap.put(R.id.cool_down_temperature_tv, 4);
        viewIdMap.put(R.id.task_layout, 5);
    }
}
