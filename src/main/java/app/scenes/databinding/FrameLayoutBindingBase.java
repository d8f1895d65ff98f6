/*
 * Abstract binding base whose constructor accepts a FrameLayout and a TextView but passes only the
 * component, root view and local field count to ViewDataBinding.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBindingBase extends ViewDataBinding {
    public FrameLayoutBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout,
            TextView textView) {
        super(bindingComponent, root, localFieldCount);
    }
}
