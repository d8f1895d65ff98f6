package app.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A LAN device row's binding (WifiDeviceAdapter2: textView on scenes_item_wifi_device; WifiDeviceAdapter: label on
 * scenes_item_wifi_device_detail); in no file, written from its callers. Each row is its text view.
 */
public class WifiDeviceBinding extends ViewDataBinding {
    public final TextView textView;
    public final TextView label;

    public WifiDeviceBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        textView = (TextView) root;
        label = (TextView) root;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
