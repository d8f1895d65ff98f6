/*
 * Base for header bar bindings. It keeps the LinearLayout root as rootLayout and passes the
 * binding component, root view and local field count to ViewDataBinding.
 */
package app.wifi.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBarRootBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public HeaderBarRootBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
