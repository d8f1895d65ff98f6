/*
 * Binds a layout whose only mapped view is its LinearLayoutCompat root. mapBindings gets one slot
 * and no id table, the root is stored and tagged with this binding, and a binding pass only clears
 * the dirty flag.
 */
package app.scenes.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearLayoutBinding extends PlainBindingBase {

    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;

    public LinearLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // With null includes and a null id table, only the root in slot 0 is filled.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private LinearLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so every change callback is reported as unhandled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
