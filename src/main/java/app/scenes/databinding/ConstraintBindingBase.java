/*
 * Abstract data binding base that exposes the layout's root ConstraintLayout as a public final
 * field and passes the component, root view and local field count straight to ViewDataBinding.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ConstraintBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
            TextView lineText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
