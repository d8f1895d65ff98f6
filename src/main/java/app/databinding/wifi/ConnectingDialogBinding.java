/*
 * Maps the dialog's three views by id and binds the title to the SSID held in the view model's
 * observable. A bit field tracks stale parts: 1 marks the observable's content, 2 the view model
 * and 4 an invalidateAll call, and any set bit counts as pending. executeBindings clears the
 * field, re-registers the current observable in slot 0, and writes the SSID or null.
 */
package app.databinding.wifi;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config.model.ObservableConfig;
import app.network.receiver.WifiInfo2;

/**
 * Binding of the connecting dialog (wifi_dialog_connecting): the network's SSID from the dialog's state,
 * the connect progress bar and the list of steps.
 */
public class ConnectingDialogBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(app.wifi.R.id.connecting_title_tv, 1);
        viewIdMap.put(app.wifi.R.id.connecting_progress, 2);
        viewIdMap.put(app.wifi.R.id.connecting_recycler, 3);
    }

    public final TextView titleText;
    public final ProgressBar loadingBar;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public ObservableConfig viewModel;
    /**
     * Starts at -1, with all bits set, although the constructor's invalidateAll then sets the
     * field to 4.
     */
    private long dirtyFlags = -1L;

    public ConnectingDialogBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: index 0 is the root and 1 to 3 are the views in viewIdMap, with no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ConnectingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        titleText = (TextView) bindings[1];
        loadingBar = (ProgressBar) bindings[2];
        itemList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static ConnectingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, app.wifi.R.layout.wifi_dialog_connecting, parent, attachToParent, null);
    }

    public void setViewModel(ObservableConfig viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before reading, so a change arriving during binding sets a bit
            // again and schedules another pass.
            dirtyFlags = 0;
        }
        ObservableConfig model = viewModel;
        // Passing null removes the slot's listener, so an earlier observable stops triggering
        // rebinds once the model is gone.
        updateRegistration(0, model == null ? null : model.getObservable());
        WifiInfo2 wifi = model == null ? null : model.getObservable().get();
        titleText.setText(wifi == null ? null : wifi.getSsid());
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
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the observable, is watched, and returning true makes the base class
        // schedule a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
