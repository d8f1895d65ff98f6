/*
 * Abstract header binding that keeps a header view, a title TextView, an icon ImageView and a
 * subtitle TextView for subclasses.
 */
package app.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OpenHeaderBinding extends ViewDataBinding {

    public final View headerView;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;

    /**
     * Of the two ImageView arguments, iconView is the one stored; titleView2 is not kept in a
     * field.
     */
    public OpenHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , View headerView, TextView titleView, ImageView titleView2, ImageView iconView, TextView subtitleView){
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }
}
