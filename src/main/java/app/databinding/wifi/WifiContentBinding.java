/*
 * Binds a title-and-content layout that includes the wifi_include_btn button bar, held in
 * extraView as a ButtonBarBinding. Lifecycle, invalidation, pending checks and execution are all
 * passed on to that included binding. This binding has no expressions of its own, so dirtyFlags
 * only marks that a pass is due; executeBindings clears it and then runs the included binding's
 * pending work.
 */
package app.databinding.wifi;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


public class WifiContentBinding extends BaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIdMap;

    static {
        // There are four binding slots; the root at slot 0 holds the wifi_include_btn layout,
        // whose binding fills slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);

        includes.setIncludes(0, new String[] {"wifi_include_btn"}, new int[] {1}, new int[] {app.wifi.R.layout.wifi_include_btn});

        viewIdMap = new SparseIntArray();
        // The title and content views go to slots 2 and 3 by id.
        viewIdMap.put(app.wifi.R.id.common_title_tv, 2);
        viewIdMap.put(app.wifi.R.id.common_content_tv, 3);
    }

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public WifiContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    // takes the already mapped views so they can be handed to the super constructor
    private WifiContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field id 0, which onFieldChange matches as the included
        // button bar.
        super(bindingComponent, root, 1, (ButtonBarBinding) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);
        // Linking the included binding to this one lets its rebind requests be handled through
        // this binding.
        if(extraView != null)
            extraView.mContainingBinding = this;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        extraView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        extraView.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The included binding is invalidated as well, so its views are rebound on the next pass.
        extraView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending work for this binding.
        if (extraView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
        case 0 : {
            ButtonBarBinding buttonBar = (ButtonBarBinding) object;
            // any change of the included button bar marks this binding dirty
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        }
        return false;
    }
}
