/*
 * Abstract data-binding base for a password input dialog layout. It holds two buttons, an edit
 * field, an icon and two text views as public final fields. Binding of the WifiPasswordDialog
 * variable is left to subclasses through setViewModel.
 */
package app.databinding.wifi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.password.WifiPasswordDialog;

public abstract class InputDialogBaseBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    // views
    public final Button button;
    public final Button cancelBtn;
    public final EditText confirmEdit;
    public final ImageView iconView;
    public final TextView tipText;
    public final TextView titleText;
    // variables
    public WifiPasswordDialog viewModel;

    /**
     * The superclass constructor must run first, so the root and local field count are registered
     * before these final view fields are assigned.
     */
    public InputDialogBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Button button, Button cancelBtn, View toolbarLine, View toolbarLineRight
        , EditText confirmEdit, TextView titleText, ImageView iconView, TextView tipText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.cancelBtn = cancelBtn;
        this.confirmEdit = confirmEdit;
        this.titleText = titleText;
        this.iconView = iconView;
        this.tipText = tipText;
    }

    /**
     * The base only declares the viewModel slot; each implementation decides how the dialog is
     * applied to the views.
     */
    public abstract void setViewModel(WifiPasswordDialog viewModel);

}
