/*
 * Abstract data-binding base that exposes an icon ImageView and a title TextView as public final
 * fields; subclasses find the views in the inflated layout and pass them up through the
 * constructor.
 */
package app.databinding.wifi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {


    // views
    public final ImageView iconView;
    public final TextView titleView;

    public ImageTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView, TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }

}
