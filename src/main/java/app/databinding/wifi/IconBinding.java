/*
 * Abstract binding that keeps only the icon ImageView from its constructor arguments and offers a
 * static inflate helper for the wifi_view_float_lottery layout.
 */
package app.databinding.wifi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {

    public final ImageView iconView;

    /**
     * mask, imgResult and tvResult are accepted but not stored; only ivWifiIcon becomes iconView.
     */
    public IconBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivWifiIcon,
                       ImageView mask, ImageView imgResult, TextView tvResult) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = ivWifiIcon;
    }

    public static final int defaultState = 0;

    /** Inflates the floating lottery view (wifi_view_float_lottery, LotteryBinding). */
    public static IconBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to parent, and the generic
        // result of inflateInternal is returned as IconBinding.
        return inflateInternal(inflater, app.wifi.ui.main.R.layout.wifi_view_float_lottery, parent, attachToParent, null);
    }
}
