/*
 * Abstract data-binding base for one Wi-Fi list row. It holds five row views (icon, message,
 * status icon, setting icon and setting text) as public final fields, and a WifiInfo2 variable
 * that subclasses bind through setViewModel.
 */
package app.databinding.wifi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.network.receiver.WifiInfo2;

public abstract class WifiItemBaseBinding extends ViewDataBinding {


    // views
    public final ImageView iconView;
    public final TextView messageText;
    public final ImageView statusIcon;
    public final ImageView wifiSettingIcon;
    public final TextView wifiSettingText;
    // variables
    public WifiInfo2 viewModel;

    public WifiItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView, TextView messageText, ImageView statusIcon, ImageView wifiSettingIcon
        , TextView wifiSettingText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.messageText = messageText;
        this.statusIcon = statusIcon;
        this.wifiSettingIcon = wifiSettingIcon;
        this.wifiSettingText = wifiSettingText;
    }

    /**
     * Implementations take the network to show; how a null value is displayed depends on the
     * implementation.
     */
    public abstract void setViewModel(WifiInfo2 viewModel);

}
