/*
 * Abstract binding whose constructor passes only the binding component, the root and the field
 * count to ViewDataBinding; it does not keep the icon, container, title or list views it receives.
 */
package app.databinding.wifi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PanelBinding extends ViewDataBinding {

    public PanelBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView,
                           LinearLayout container, TextView titleText, RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
    }

}
