/*
 * Abstract binding base holding five views of a result layout as public final fields: an icon, a
 * RelativeLayout container, an image, a title and a description text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseScanResultBinding extends ViewDataBinding {
    public BaseScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , RelativeLayout container
        , ImageView imageView
        , TextView titleView
        , TextView descView
    ) {
        // Each field is assigned exactly once, after the superclass constructor, and is final, so
        // subclasses cannot swap views later.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.imageView = imageView;
        this.titleView = titleView;
        this.descView = descView;
    }
    public final ImageView iconView;
    public final RelativeLayout container;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView descView;
}
