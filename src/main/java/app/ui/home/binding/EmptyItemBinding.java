/*
 * Abstract base for an empty-state item layout; its constructor only forwards the binding
 * component, root view and local field count to ViewDataBinding, so subclasses keep any views they
 * need themselves.
 */
package app.ui.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyItemBinding extends ViewDataBinding {
    public static final int EMPTY_FLAG = 0;

    public EmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView imageView, TextView msg, LinearLayout view3) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
