/*
 * Abstract ViewDataBinding base whose constructor takes a toolbar frame and a web frame alongside
 * the binding component, root view and observed local field count.
 */
package app.web.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {
    public ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FrameLayout toolbarContainerView, FrameLayout webContainerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
