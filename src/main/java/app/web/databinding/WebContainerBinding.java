/*
 * Concrete binding for the web container layout. mapBindings collects three views: the
 * LinearLayout root at slot 0, and the toolbarContainer and webContainer frames at slots 1 and 2
 * through viewIdMap. The two frames go to the ContainerBaseBinding constructor, and the root is
 * kept here. Nothing is observed, so executeBindings only clears the pending flag that
 * invalidateAll sets.
 */
package app.web.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.web.page.ui.R;

/**
 * WebContainer 对应的DataBindingImpl
 */
public class WebContainerBinding extends ContainerBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array, leaving slot 0 for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbarContainer, 1);
        viewIdMap.put(R.id.webContainer, 2);
    }

    public final LinearLayout rootLayout;

    /**
     * Starting at -1 makes a binding pending from creation; invalidateAll narrows the flag to 1
     * and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;

    public WebContainerBinding(DataBindingComponent rootBindingComponent, View root) {
        this(rootBindingComponent, root,
                ViewDataBinding.mapBindings(rootBindingComponent, root, 3, null, viewIdMap));
    }

    private WebContainerBinding(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        super(rootBindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (FrameLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag before the next line stores this binding on the root view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0), so every change report returns false.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
