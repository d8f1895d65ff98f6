/*
 * Abstract base for ConstraintLayout-rooted item bindings. It stores the root as rootLayout and
 * hands the binding component, root view and local field count to ViewDataBinding.
 */
package app.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootConstraintBinding extends  ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public RootConstraintBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, ImageView iconView, TextView deviceName, TextView tipView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
