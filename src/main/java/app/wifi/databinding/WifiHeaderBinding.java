/*
 * Holds the header's four views as final fields set once. A subclass finds the views in the
 * inflated layout and passes them in with the binding component, root and count of observed
 * fields.
 */
package app.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The binding of wifi_fragment_wifi_header: the Wi-Fi state icon, its title and prompt, the shortcuts. */
public abstract class WifiHeaderBinding extends ViewDataBinding {

    public final ImageView wifiIcon;
    public final TextView title;
    public final TextView subtitle;
    public final RecyclerView recyclerView;

    public WifiHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView wifiIcon, TextView title, TextView subtitle, RecyclerView recyclerView) {
        // These three go to ViewDataBinding unchanged; the views are only stored.
        super(bindingComponent, root, localFieldCount);
        this.wifiIcon = wifiIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.recyclerView = recyclerView;
    }
}
