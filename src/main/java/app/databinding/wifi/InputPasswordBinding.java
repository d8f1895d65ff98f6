/*
 * Fills the title of a password input layout with the ssid of the network held by the view model.
 * setViewModel marks bit 2 and asks for a rebind. executeBindings then reads the dialog's
 * ObservableField of WifiInfo2 and registers it as local field 0, so later changes reach
 * onFieldChange and mark bit 1; it then writes the processed ssid into titleText. invalidateAll
 * marks bit 4, and any of the three bits triggers the same full pass.
 */
package app.databinding.wifi;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.network.receiver.WifiInfo2;
import app.ui.dialog.password.WifiPasswordDialog;
import app.util.text.TextHelper;

public class InputPasswordBinding extends InputDialogBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(app.wifi.R.id.input_password_divider_1, 2);
        viewIdMap.put(app.wifi.R.id.input_password_divider_2, 3);
        viewIdMap.put(app.wifi.R.id.input_password_name_et, 4);
        viewIdMap.put(app.wifi.R.id.input_password_show_iv, 5);
        viewIdMap.put(app.wifi.R.id.input_password_tip_tv, 6);
        viewIdMap.put(app.wifi.R.id.input_password_cancel_tv, 7);
        viewIdMap.put(app.wifi.R.id.input_password_confirm_tv, 8);
    }

    public final ConstraintLayout root;
    public long dirtyFlags = -1L;

    public InputPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    // The views are mapped once; index 0 is the layout root.
    private InputPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (Button) bindings[7],
                (Button) bindings[8],
                (View) bindings[2],
                (View) bindings[3],
                (EditText) bindings[4],
                (TextView) bindings[1],
                (ImageView) bindings[5],
                (TextView) bindings[6]
        );
        // Slot 1 has no entry in viewIdMap, so mapping finds it by its tag, which is cleared once
        // mapping is done.
        this.titleText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and resetting the flags under the lock keeps any change marked while binding runs
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WifiPasswordDialog viewModel = this.viewModel;
        String viewModelViewModelWifiInfoSsid = null;
        // Mask 7 covers bits 1, 2 and 4: field changed, view model set, or invalidateAll. After
        // setViewModel, for example, the flags are 2, and 2 & 7 is nonzero.
        long dirtyFlagsAndconstants = dirtyFlags & 7L;
        if (dirtyFlagsAndconstants != 0) {
            ObservableField<WifiInfo2> viewModelViewModel = null;
            if (viewModel != null) {
                // read viewModel.viewModel
                viewModelViewModel = viewModel.getViewModel();
            }
            // Registration runs even with a null field, which releases any field observed earlier
            // in slot 0; the 1 passed to the constructor pairs with this single slot.
            updateRegistration(0, viewModelViewModel);
            // read viewModel.viewModel.get()
            WifiInfo2 viewModelViewModelWifiInfo = null;
            if (viewModelViewModel != null) {
                viewModelViewModelWifiInfo = viewModelViewModel.get();
            }
            if (viewModelViewModelWifiInfo != null) {
                // read viewModel.viewModel.get().ssid
                viewModelViewModelWifiInfoSsid = viewModelViewModelWifiInfo.getSsid();
            }

            // Called even when the ssid is null, which happens when the view model, its field or
            // the field's value is missing.
            viewModelViewModelWifiInfoSsid = TextHelper.appendDecodedAndString(
                    new byte[]{},
                    33,
                    new StringBuilder(),
                    viewModelViewModelWifiInfoSsid
                    );
        }
        if ((dirtyFlags & 7L) != 0) {
            // setText leaves the view alone if the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelViewModelWifiInfoSsid);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(WifiPasswordDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Listeners of this binding hear of the new view model before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelViewModel((ObservableField<WifiInfo2>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelViewModel(ObservableField<WifiInfo2> ViewModelViewModel, int fieldId) {
        // Only fieldId 0 marks bit 1 and reports a change; ViewDataBinding requests a rebind only
        // when this returns true.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
