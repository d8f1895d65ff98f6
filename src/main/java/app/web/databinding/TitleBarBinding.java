/*
 * Concrete binding for a title bar layout. mapBindings finds two views: the root at slot 0 and the
 * Toolbar with id titleBar at slot 1. It casts them as LinearLayout and Toolbar and hands them to
 * the ToolbarContainerBinding constructor from app.ui.binding2. No fields are observed, so
 * dirtyFlags only records whether a rebind is pending, and executeBindings just clears it.
 */
package app.web.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ToolbarContainerBinding;

import com.web.page.ui.R;

public class TitleBarBinding extends ToolbarContainerBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.titleBar, 1);
    }

    /**
     * Starting at -1 makes hasPendingBindings true even before the constructor's invalidateAll
     * sets the flag to 1.
     */
    public long dirtyFlags = -1;

    public TitleBarBinding(DataBindingComponent rootBindingComponent, View root) {
        this(rootBindingComponent, root,
                ViewDataBinding.mapBindings(rootBindingComponent, root, 2, null, viewIdMap));
    }

    private TitleBarBinding(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        super(rootBindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (Toolbar) bindings[1]);
        this.container.setTag(null);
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
        // With a local field count of 0 nothing is registered, so every change report is ignored.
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
