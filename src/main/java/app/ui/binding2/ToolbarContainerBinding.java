package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding holder for a header layout with a LinearLayout container and a Toolbar.
 * MainIncludeBinding uses it for its included header.
 */
public abstract class ToolbarContainerBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final Toolbar toolbar;

    /**
     * Stores both views after forwarding the binding component, root and field count to
     * ViewDataBinding.
     */
    public ToolbarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout container, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }
}
