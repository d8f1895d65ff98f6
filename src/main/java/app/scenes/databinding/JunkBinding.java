/*
 * Binds a screen layout whose ConstraintLayout root includes a header and a watch-tip layout as
 * nested bindings, plus five id-mapped views. The constructor walks the tree once into an 8-slot
 * array. It gives the nested bindings and views to the base class and makes this binding the
 * container of both nested ones. The two nested bindings are observed as local fields 0 and 1:
 * their changes set dirty bits 1 and 2, while invalidateAll sets bit 4. Invalidation, lifecycle
 * owner and pending binding work all flow from this binding down to both nested ones.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.ToolbarContainerBinding;

public class JunkBinding extends AdViewHolder {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The included layouts sit under the root, slot 0, and their bindings fill slots 1 and 2;
        // the id map below fills slots 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"open_include_header", "scenes_common_include_watch_tip"}, new int[]{1, 2}, new int[]{
                app.scenes.R.layout.open_include_header, app.scenes.R.layout.scenes_common_include_watch_tip
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.scenes.R.id.junk_lottie, 3);
        sViewsWithIds.put(app.scenes.R.id.junk_size_tv, 4);
        sViewsWithIds.put(app.scenes.R.id.junk_unit_tv, 5);
        sViewsWithIds.put(app.scenes.R.id.junk, 6);
        sViewsWithIds.put(app.scenes.R.id.task_layout, 7);
    }

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public JunkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // The views are looked up once and shared with the base binding.
    private JunkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves the observed slots used by onFieldChange; the base takes the
        // nested bindings and views in its own parameter order, not slot order.
        super(bindingComponent, root, 2,
                (WatchTipBinding) bindings[2],
                (ToolbarContainerBinding) bindings[1],
                (TextView) bindings[6],
                (LottieAnimationView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (FrameLayout) bindings[7]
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
            // Bit 4 means everything is stale; assigning it drops bits 1 and 2, since a full
            // rebind covers them.
            this.mDirtyFlags = 4;
        }
        // The nested bindings are invalidated too, so the next pass refreshes them as well.
        this.toolbarContainerBinding.invalidateAll();
        this.watchTipBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested bindings observe data with the same lifecycle as
        // this one.
        this.toolbarContainerBinding.setLifecycleOwner(lifecycleOwner);
        this.watchTipBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Clearing the flags and then running the nested pending bindings updates the included
        // layouts in the same pass.
        this.toolbarContainerBinding.executePendingBindings();
        this.watchTipBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }
        // Pending work in either nested binding counts as pending here, even when this binding's
        // flags are 0.
        if (this.toolbarContainerBinding.hasPendingBindings()) return true;
        if (this.watchTipBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar container binding and 1 is the watch-tip binding; any other
        // id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangejunkCleanFragmentToolbarContainerBinding((ToolbarContainerBinding) object, fieldId);
            case 1:
                return onChangejunkCleanFragmentWatchTipBinding((WatchTipBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangejunkCleanFragmentToolbarContainerBinding(ToolbarContainerBinding junkCleanFragmentToolbarContainerBinding, int fieldId) {
        // Only a whole-object change marks the binding dirty; for example, a toolbar change gives
        // flags 0 | 1 = 1, and a later watch-tip change gives 1 | 2 = 3.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangejunkCleanFragmentWatchTipBinding(WatchTipBinding junkCleanFragmentWatchTipBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

}
