/*
 * Abstract binding base with no views of its own; it only forwards its constructor arguments to
 * ViewDataBinding.
 */
package app.scenes.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBindingBase extends ViewDataBinding {
    public PlainBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
