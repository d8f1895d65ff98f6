/*
 * Binds a network-speed screen whose ConstraintLayout root includes a header and a watch-tip
 * layout, plus six id-mapped views. The included layouts come from two different resource
 * packages. The constructor walks the tree once into a 9-slot array. It gives the nested bindings
 * and the views to the base class, and makes this binding the container of the two nested
 * bindings. Changes to those nested bindings are observed as local fields 0 and 1 and set dirty
 * bits 1 and 2; invalidateAll sets bit 4. Invalidation, lifecycle owner and pending bindings all
 * cascade from this binding to both nested ones.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.ToolbarContainerBinding;

public class NetworkSpeedBinding extends NetworkBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root that contains the includes; the header binding takes slot 1 and the
        // watch tip slot 2, leaving 3 to 8 for the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"open_include_header", "scenes_common_include_watch_tip"}, new int[]{1, 2}, new int[]{
                app.ui.R.layout.open_include_header, app.modules.scenes.R.layout.scenes_common_include_watch_tip
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.modules.scenes.R.id.network_speed_lottie, 3);
        sViewsWithIds.put(app.modules.scenes.R.id.network_name_iv, 4);
        sViewsWithIds.put(app.modules.scenes.R.id.network_name_tv, 5);
        sViewsWithIds.put(app.modules.scenes.R.id.network_speed_tv, 6);
        sViewsWithIds.put(app.modules.scenes.R.id.network_speed_up_desc_tv, 7);
        sViewsWithIds.put(app.modules.scenes.R.id.task_layout, 8);
    }

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public NetworkSpeedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // The views are looked up once and shared with the base binding.
    private NetworkSpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the observed nested bindings; the image view in slot 4 is passed
        // before the lottie view in slot 3 because the base's parameter order decides the fields.
        super(bindingComponent, root, 2,
                (WatchTipBinding) bindings[2],
                (ToolbarContainerBinding) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (LottieAnimationView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (FrameLayout) bindings[8]
        );
        this.mDirtyFlags = -1L;
        // Included bindings are rebound through this binding.
        if (watchTipBinding != null) {
            watchTipBinding.mContainingBinding = this;
        }
        if (toolbarContainerBinding != null) {
            toolbarContainerBinding.mContainingBinding = this;
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 stands for a full rebind and replaces any bits 1 and 2 set before.
            this.mDirtyFlags = 4;
        }
        // Both nested bindings are invalidated as well, so one full pass refreshes all three.
        this.toolbarContainerBinding.invalidateAll();
        this.watchTipBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same lifecycle owner, so their observers start and stop
        // together with this binding's.
        this.toolbarContainerBinding.setLifecycleOwner(lifecycleOwner);
        this.watchTipBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // This binding's flags are cleared first, and then the nested bindings run their own
        // pending work in the same frame.
        this.toolbarContainerBinding.executePendingBindings();
        this.watchTipBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }
        // Reports pending work if this binding or either nested binding still has some.
        if (this.toolbarContainerBinding.hasPendingBindings()) return true;
        if (this.watchTipBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids match the observed slots: 0 is the toolbar container and 1 is the watch tip.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarContainer((ToolbarContainerBinding) object, fieldId);
            case 1:
                return onChangeWatchTip((WatchTipBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarContainer(ToolbarContainerBinding binding, int fieldId) {
        // Only a whole-object change is tracked; starting from 0, a toolbar change leaves flags at
        // 1, and a watch-tip change then makes them 3.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWatchTip(WatchTipBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

}
