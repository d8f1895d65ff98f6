/*
 * Binds a network check screen whose root ConstraintLayout holds a header include, a watch tip
 * include, a Wi-Fi name text, a Lottie animation, a count text and a RecyclerView. The static
 * tables place these in a seven-slot array that the private constructor hands to ViewBindingBase.
 * Its dirty flags track only the two includes and full invalidation. Invalidation, pending checks,
 * binding and the lifecycle owner all pass on to both includes, header first.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.scenes.R;
import androidx.lifecycle.LifecycleOwner;
import app.ui.binding2.ToolbarContainerBinding;

import com.airbnb.lottie.LottieAnimationView;

public class NetworkCheckBinding extends ViewBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout mboundView0;
    /**
     * Dirty bits: 1 means the header include changed, 2 the watch tip include changed, 4 full
     * invalidation; the starting -1 is replaced by 4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public NetworkCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 the header, 2 the watch tip, 3 the Wi-Fi name text, 4 the
        // Lottie view, 5 the count text and 6 the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private NetworkCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (WatchTipBinding) bindings[2], (ToolbarContainerBinding) bindings[1],
                (TextView) bindings[5], (LottieAnimationView) bindings[4], (RecyclerView) bindings[6], (TextView) bindings[3]);
        // Each include records this binding as its container, so its rebind requests go through
        // this one.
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
            // Clearing first means that a change reported while the includes bind sets a bit for a
            // later pass instead of being wiped out.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.watchTipInclude);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // the cast checks the type of the changed include
                ToolbarContainerBinding header = (ToolbarContainerBinding) object;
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
                    // Any field id other than 0 falls through to return false and leaves the flags
                    // alone.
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
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.headerInclude.setLifecycleOwner(owner);
        this.watchTipInclude.setLifecycleOwner(owner);
    }

    static {
        // Index 0 of the includes is the root view, and its two includes land in binding slots 1
        // and 2.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"open_include_header", "scenes_common_include_watch_tip"}, new int[]{1, 2},
                new int[]{R.layout.open_include_header, R.layout.scenes_common_include_watch_tip});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.wifi_name_tv, 3);
        viewIdMap.put(R.id.network_check_lottie, 4);
        viewIdMap.put(R.id.network_check_count_tv, 5);
        viewIdMap.put(R.id.network_check_recycler, 6);
    }
}
