/*
 * Abstract binding for a two-button bar with a divider, which exposes the buttons and the divider
 * as public final fields for subclasses such as ConfirmDialogBinding.
 */
package app.databinding.wifi;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    /**
     * btnWifiListDisconnect is stored as cancelButton and btnWifiListCancel as confirmButton,
     * while btn_divider_ver is not stored.
     */
    public ButtonBarBinding(Object bindingComponent, View root, int localFieldCount,
                               View btn_divider_ver, Button btnWifiListDisconnect,
                               Button btnWifiListCancel, View divider_btn) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = btnWifiListDisconnect;
        this.confirmButton = btnWifiListCancel;
        this.divider = divider_btn;
    }

    public final Button cancelButton;

    public final Button confirmButton;

    public final View divider;
}
