/*
 * Abstract data binding base exposing an image view and an included toolbar container binding as
 * public final fields, set once by subclass constructors.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ToolbarContainerBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {
    public BaseFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , ImageView iconView
        , ToolbarContainerBinding contentView
    ) {
        // The superclass gets the component, root and observed-field count before the fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentView = contentView;
    }
    public final ImageView iconView;
    public final ToolbarContainerBinding contentView;
}
