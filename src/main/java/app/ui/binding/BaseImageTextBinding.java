/*
 * Abstract ViewDataBinding base; its constructor forwards only the binding component, root view
 * and local field count to the superclass and stores no view fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageTextBinding extends ViewDataBinding {
    public BaseImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
