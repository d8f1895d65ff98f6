package app.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The LAN scan landing header's binding (NetworkCheckFragment; in no file, written from its caller): the device
 * count and the link to the Wi-Fi list. Layout scenes_fragment_landing_header_network_check.
 */
public class ScenesFragmentLandingHeaderNetworkCheckBinding extends ViewDataBinding {
    public final TextView tvDeviceCount;
    public final TextView tvLink;

    public ScenesFragmentLandingHeaderNetworkCheckBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvDeviceCount = root.findViewById(app.scenes.R.id.tv_device_count);
        tvLink = root.findViewById(app.scenes.R.id.tv_link);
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
