package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {

    public final TextView actionText;
    public final TextView labelText;
    public final ImageView iconView;
    public final TextView nameText;

    /**
     * The four views, in the order the menu item binding passes them: action, description, icon, title.
     */
    public BaseTextBinding(Object obj, View view, int i, TextView textView, TextView textView2, ImageView imageView, TextView textView3) {
        super(obj, view, i);
        this.actionText = textView;
        this.labelText = textView2;
        this.iconView = imageView;
        this.nameText = textView3;
    }
}
