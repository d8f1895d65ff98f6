package app.databinding.wifi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.model.ConfigEntry;

/** Base of the connecting dialog's step row binding: the step's label, its done mark and its status area. */
public abstract class ConnectingCallback extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView iconView;
    public final FrameLayout statusLayout;

    public ConfigEntry model;

    public ConnectingCallback(Object bindingComponent, View root, int localFieldCount, TextView titleText,
                              ImageView iconView, FrameLayout statusLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.statusLayout = statusLayout;
    }

    public abstract void setModel(ConfigEntry model);
}
