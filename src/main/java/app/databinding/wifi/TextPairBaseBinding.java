/*
 * Abstract binding for two text views with a ConfigEntry2 model. It stores the views as titleText
 * and subtitleText and leaves setModel to subclasses such as TextPairBinding.
 */
package app.databinding.wifi;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.model.ConfigEntry2;

public abstract class TextPairBaseBinding extends ViewDataBinding {

    public TextPairBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  TextView commonTitleTv, TextView commonContentTv) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = commonTitleTv;
        this.subtitleText = commonContentTv;
    }

    public ConfigEntry2 model;

    public final TextView titleText;

    public final TextView subtitleText;



    public abstract void setModel(ConfigEntry2 wifiItem);

}
