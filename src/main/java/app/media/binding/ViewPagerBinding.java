/*
 * Concrete binding for the pager screen, which embeds an included header binding. The constructor
 * maps the root, the include at slot 1 and five views, then links the header back to this binding.
 * Lifecycle, invalidate, execute and pending checks are all forwarded to the header. It observes
 * one local field, the header, and uses two dirty bits: 1 when the header reports a change, 2 for
 * a full invalidation.
 */
package app.media.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding2.ToolbarContainerBinding;
import app.cleanup.R;
import androidx.databinding.DataBindingComponent;

public class ViewPagerBinding extends BaseViewPagerBinding {
    /**
     * Seven slots: the root at 0, the header include at 1, and the views mapped below at 2 to 6.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Registers one include under the root (index 0), whose binding lands at slot 1 and is
        // inflated from open_include_header.
        includedLayouts.setIncludes(0, new String[]{app.util.text.TextHelper.decode(new byte[]{-29, -109, -10, -104, -57, -82, -64, -93, -49, -70, -34, -69, -28, -116, -23, -120, -20, -119, -5}, 140)}, new int[]{1}, new int[]{app.ui.R.layout.open_include_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.recycle_viewpager, 2);
        sparseIntArray.put(R.id.tab_layout, 3);
        sparseIntArray.put(R.id.bottom_layout, 4);
        sparseIntArray.put(R.id.resume_media, 5);
        sparseIntArray.put(R.id.delete_media, 6);
    }

    public ViewPagerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private ViewPagerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A local-field count of 1 lets the base class observe the header binding as field 0, so
        // its changes reach onFieldChange.
        super(dataBindingComponent, view, 1, (LinearLayout) bindings[4], (TextView) bindings[6], (ViewPager) bindings[2], (TextView) bindings[5], (TabLayout) bindings[3], (ToolbarContainerBinding) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Link the included header back to this binding.
        ViewDataBinding header = this.includedBinding;
        if (header != null) {
            // With this set, ViewDataBinding sends the header's rebind requests up to this
            // binding, so both refresh in one pass.
            header.mContainingBinding = this;
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets the header observe LiveData with the same owner.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the header's pending work in the same pass, so one executePendingBindings call here
        // refreshes both.
        this.includedBinding.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation. A later header change ORs in bit 1, giving 2 | 1 =
            // 3, until executeBindings resets it to 0.
            this.dirtyFlags = 2L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0 (the header) with property id 0 sets bit 1 and returns true. Anything else
        // returns false without marking.
        if (i != 0) {
            return false;
        }
        ToolbarContainerBinding toolbarContainerBinding = (ToolbarContainerBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone still counts, so callers see the pair as one unit.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
