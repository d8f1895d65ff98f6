package app.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of [ItemBinding] (layout scenes_fragment_landing_content_report): the one text view its callers read. */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final TextView textView;

    protected ItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
