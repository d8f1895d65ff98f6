/*
 * Shows one network row from a WifiInfo2: its ssid goes in wifiSettingText, and an icon and a
 * status label take their text, colour and visibility from the connected and saved flags.
 * setViewModel sets bit 1 and invalidateAll sets bit 2. executeBindings takes and clears the
 * flags; when either bit is set it reads the model once and writes all five view properties
 * together. Changes inside a WifiInfo2 are not observed, so a refresh needs another setViewModel
 * or invalidateAll.
 */
package app.databinding.wifi;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.network.receiver.WifiInfo2;
import app.util.text.TextHelper;

public class WifiInfoMoreBinding extends WifiItemBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only slots 4 and 5 are found by id; slots 1 to 3 have no entry here and are located by
        // their layout tags.
        viewIdMap.put(app.wifi.R.id.item_wifi_info_iv, 4);
        viewIdMap.put(app.wifi.R.id.item_wifi_info_more_iv, 5);
    }

    public final ConstraintLayout root;
    public long dirtyFlags = -1L;

    public WifiInfoMoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // The views are mapped once; index 0 is the layout root.
    private WifiInfoMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[3],
                (TextView) bindings[2],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[1]
        );
        // The three views that executeBindings writes have their mapping tags cleared.
        this.iconView.setTag(null);
        this.messageText.setTag(null);
        this.wifiSettingText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock keeps any flag set while binding runs for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WifiInfo2 viewModel = this.viewModel;
        boolean viewModelViewModelIsSaved = false;
        String viewModelViewModelSsid = null;
        boolean viewModelViewModelConnected = false;
        long dirtyFlagsAndconstants = dirtyFlags & 3;
        int viewModelViewModelConnectedViewViewTextColorAndroidColorWifiColorInfoConnectedTextViewViewTextColorAndroidColorWifiColorInfoDirectConnectText = 0;
        int viewModelViewModelIsSavedViewVISIBLEViewGONE = 0;
        int viewModelViewModelConnectedViewVISIBLEViewGONE = 0;
        String viewModelViewModelConnectedLabel = null;
        if (dirtyFlagsAndconstants != 0) {
            // With a null model the ssid stays null and both flags stay false, so the row shows a
            // null title, a hidden icon and a hidden label.
            if (viewModel != null) {
                // read viewModel.ssid
                viewModelViewModelSsid = viewModel.getSsid();
                // read viewModel.isSaved
                viewModelViewModelIsSaved = viewModel.isSaved();
                // read viewModel.connected
                viewModelViewModelConnected = viewModel.getConnected();
            }
            if (dirtyFlagsAndconstants != 0) {
                if (viewModelViewModelIsSaved) {
                    // Branch bits such as 64 and 128 are added only to the local copy; they never
                    // reach the field, and the final check tests bits 1 and 2 alone.
                    dirtyFlags |= 128;
                }
                else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (viewModelViewModelConnected) {
                    dirtyFlags |= 8 | 32;
                    dirtyFlags |= 512;
                }
                else {
                    dirtyFlags |= 4 | 16;
                    dirtyFlags |= 256;
                }
            }
            if (viewModelViewModelIsSaved) {
                // The label is hidden unless the network is saved, even when it is connected.
                viewModelViewModelIsSavedViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                viewModelViewModelIsSavedViewVISIBLEViewGONE = android.view.View.GONE;
            }
            // Connected picks WifiColorInfoConnectedText and otherwise
            // WifiColorInfoDirectConnectText, resolved against the message view's context.
            viewModelViewModelConnectedViewViewTextColorAndroidColorWifiColorInfoConnectedTextViewViewTextColorAndroidColorWifiColorInfoDirectConnectText = ViewDataBinding.getColorFromResource(
                    this.messageText, viewModelViewModelConnected ? app.wifi.R.color.WifiColorInfoConnectedText : app.wifi.R.color.WifiColorInfoDirectConnectText
            );
            if (viewModelViewModelConnected) {
                // The label text differs only in the number passed to TextHelper.decode: 19 when
                // connected, 103 otherwise.
                viewModelViewModelConnectedLabel =
                        TextHelper.decode(
                                new byte[]{},
                                19
                        );
            }
            else {
                viewModelViewModelConnectedLabel =
                        TextHelper.decode(
                                new byte[]{},
                                103
                        );
            }
            if (viewModelViewModelConnected) {
                viewModelViewModelConnectedViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                viewModelViewModelConnectedViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // For example, a connected but unsaved network shows the icon and gets the connected
            // colour and label, yet the label stays GONE.
            this.iconView.setVisibility(viewModelViewModelConnectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelViewModelConnectedLabel);
            this.messageText.setTextColor(viewModelViewModelConnectedViewViewTextColorAndroidColorWifiColorInfoConnectedTextViewViewTextColorAndroidColorWifiColorInfoDirectConnectText);
            this.messageText.setVisibility(viewModelViewModelIsSavedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifiSettingText, viewModelViewModelSsid);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full pass even when the model has not changed.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(WifiInfo2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 alone is enough for executeBindings to re-read every value from the new model.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind.
        return false;
    }
}
