/*
 * Binds a layout whose only mapped view is its Toolbar. mapBindings is asked for one slot with no
 * id map, and slot 0 becomes the toolbar. With no observed fields, invalidateAll sets a single
 * pending bit and executeBindings simply clears it.
 */
package app.web.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public class ToolbarBindingImpl extends ToolbarBinding {

    public long dirtyFlags = -1;

    public ToolbarBindingImpl(DataBindingComponent rootBindingComponent, View root) {
        super(rootBindingComponent, root, 0,
                (Toolbar) ViewDataBinding.mapBindings(rootBindingComponent, root, 1, null, null)[0]);
        // Clears the tag the layout used to mark the view for binding. The next line then
        // registers this binding on the root so it can be looked up from the view.
        this.toolbar.setTag(null);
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
