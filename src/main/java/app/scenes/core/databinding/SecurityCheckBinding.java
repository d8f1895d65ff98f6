/*
 * Binds the security-check layout's seven slots: the root at 0, the header and tip includes at 1
 * and 2, and four plain views at 3 to 6. The library's mapBindings fills them, using the include
 * table and id map built once in the static block. Dirty state is kept as bits in mDirtyFlags,
 * always changed under the binding's own lock. The pending, invalidate, execute and lifecycle
 * calls each do this binding's own step first and then reach both includes, so the page and its
 * includes stay in step.
 */
package app.scenes.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.modules.scenes.R;
import app.scenes.databinding.WatchTipBinding;
import app.ui.binding2.ToolbarContainerBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The security-check page's binding (SecurityCheckFragment; in no file, written from its callers as CoolDownBinding
 * is): the header include (toolbarLayout), the tip include (tipLayout), the animation, the percent and count texts
 * and the task group. Layout scenes_fragment_security_check.
 */
public class SecurityCheckBinding extends ViewDataBinding {
    /**
     * Built in the static block: slot 0, the root, holds the two includes, which land in slots 1
     * and 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each of the four view ids to its slot, 3 to 6.
     */
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout mboundView0;
    public final ToolbarContainerBinding toolbarLayout;
    public final WatchTipBinding tipLayout;
    public final LottieAnimationView lottieView;
    public final TextView tvProgress;
    public final TextView tvCount;
    public final FrameLayout taskLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 4 before
     * the binding is used.
     */
    public long mDirtyFlags = -1L;

    public SecurityCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven is one more than the highest slot, 6, that the include table and id map use.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private SecurityCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the ids 0 and 1 that onFieldChange accepts.
        super(bindingComponent, root, 2);
        this.toolbarLayout = (ToolbarContainerBinding) bindings[1];
        this.tipLayout = (WatchTipBinding) bindings[2];
        this.lottieView = (LottieAnimationView) bindings[3];
        this.tvProgress = (TextView) bindings[4];
        this.tvCount = (TextView) bindings[5];
        this.taskLayout = (FrameLayout) bindings[6];
        // Marking this binding as the includes' container lets their rebind requests go through
        // this one.
        if (this.toolbarLayout != null) {
            this.toolbarLayout.mContainingBinding = this;
        }
        if (this.tipLayout != null) {
            this.tipLayout.mContainingBinding = this;
        }
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the library's lookup by view return this object
        // instead of binding the view again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs only after every field is set, because it calls into both includes.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock that every writer of mDirtyFlags takes.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // With no change of its own, the page still counts as pending while either include is.
        return this.toolbarLayout.hasPendingBindings() || this.tipLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 (1 << 2) sits above the two field bits, 1 and 2, so a full invalidation
            // is kept apart from a single field change; any non-zero value counts as pending.
            this.mDirtyFlags = 4L;
        }
        this.toolbarLayout.invalidateAll();
        this.tipLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags before the includes run means a change that arrives during the
            // include updates sets a bit again and is not lost.
            this.mDirtyFlags = 0L;
        }
        this.toolbarLayout.executePendingBindings();
        this.tipLayout.executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local fields 0 and 1 with field id 0 mark the binding dirty. For example, field 1
        // sets 1L << 1 = 2. Any other pair returns false, so no rebind is due.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Both includes get the same owner as the page, so all three follow one lifecycle.
        this.toolbarLayout.setLifecycleOwner(owner);
        this.tipLayout.setLifecycleOwner(owner);
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Names, slots and layouts are parallel arrays: open_include_header goes to slot 1 and the
        // watch tip to slot 2.
        includes.setIncludes(0, new String[]{"open_include_header", "scenes_common_include_watch_tip"}, new int[]{1, 2},
                new int[]{app.ui.R.layout.open_include_header, R.layout.scenes_common_include_watch_tip});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lottie_view, 3);
        viewIdMap.put(R.id.tv_progress, 4);
        viewIdMap.put(R.id.tv_count, 5);
        viewIdMap.put(R.id.task_layout, 6);
    }
}
