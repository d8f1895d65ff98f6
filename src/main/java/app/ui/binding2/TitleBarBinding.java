package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.common.R;

/**
 * Binds a title bar layout: a LinearLayout root in slot 0 and the Toolbar found by id in slot 1.
 * The binding has no variables, so executeBindings only clears the dirty flag that invalidateAll
 * sets. Between those two calls hasPendingBindings reports true.
 */
@SuppressWarnings("unchecked")
public class TitleBarBinding extends TitleBarBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        // Puts the view with id titleBar in slot 1, read by the constructor as the Toolbar.
        viewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds = viewsWithIds;
    }

    public long mDirtyFlags = -1L;

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; slot 0 is the root container.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (Toolbar) bindings[1]);


        this.container.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Replaces the -1 start value with 1 and schedules the first, empty, pass.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = (long) (0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = (long) (1L);
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Always false, since there are no observed fields to report on.
        return false;
    }

}
