/*
 * Abstract ViewDataBinding holding a LinearLayout root and a Toolbar. Both are final and set once
 * in the constructor, which passes the binding component, root view and local field count to
 * ViewDataBinding.
 */
package app.web.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBinding extends ViewDataBinding {

    public static final int defaultId;

    static {
        defaultId = 0;
    }

    public final LinearLayout rootLayout;
    public final Toolbar toolbar;

    public ToolbarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout rootLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
