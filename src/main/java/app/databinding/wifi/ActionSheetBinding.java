/*
 * Abstract view binding for a sheet with an action button, a title, a message, an icon and a list,
 * plus a settable WifiInfo2 model. The constructor stores five of the views it is given in public
 * final fields, and concrete subclasses implement setModel.
 */
package app.databinding.wifi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.network.receiver.WifiInfo2;

public abstract class ActionSheetBinding extends ViewDataBinding {

    /**
     * The parameter names differ from the field names: btnCancel becomes actionButton,
     * commonTitleTv becomes titleText, wifiItemPanel becomes listView, ivWifiIcon becomes iconView
     * and wifiListMessage becomes messageText. llWifiListBottom is not stored.
     */
    public ActionSheetBinding(Object bindingComponent, View root, int localFieldCount, Button btnCancel,
                              TextView commonTitleTv, RecyclerView wifiItemPanel, ImageView ivWifiIcon,
                              TextView wifiListMessage, LinearLayout llWifiListBottom) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = btnCancel;
        this.titleText = commonTitleTv;
        this.listView = wifiItemPanel;
        this.iconView = ivWifiIcon;
        this.messageText = wifiListMessage;
    }

    public static final int defaultState = 0;

    public WifiInfo2 model;

    public final Button actionButton;

    public final ImageView iconView;

    public final TextView titleText, messageText;

    public final RecyclerView listView;

    public abstract void setModel(WifiInfo2 wifiInfo);

}
