/*
 * Abstract base for bindings whose layout pairs a tip TextView with a Lottie animation view. Its
 * static inflate method inflates a fixed layout through the data-binding library and returns the
 * result typed as this base class.
 */
package app.databinding.wifi;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBaseBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public LottieBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tipView, LottieAnimationView iconView
    ) {
        super(bindingComponent, root, localFieldCount);
    }


    /** Inflates the floating lottery wheel (wifi_view_float_lottery_wheel, LotteryWheelBinding). */
    public static LottieBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The library's mapper chooses the concrete class for this layout id, and attachToParent
        // decides whether the new root is added to parent.
        return inflateInternal(inflater, app.wifi.ui.main.R.layout.wifi_view_float_lottery_wheel, parent, attachToParent, null);
    }
}
