/*
 * Abstract data-binding base for a Wi-Fi state layout. It keeps a state button and a state
 * TextView as public final fields, which subclasses pass in from the inflated layout.
 */
package app.databinding.wifi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WifiStateBaseBinding extends ViewDataBinding {


    // views
    public final Button stateBtn;
    public final TextView stateTv;

    /**
     * The superclass constructor registers the root and field count before the final fields are
     * set.
     */
    public WifiStateBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Button stateBtn, ImageView stateIv, TextView stateTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.stateBtn = stateBtn;
        this.stateTv = stateTv;
    }

}
