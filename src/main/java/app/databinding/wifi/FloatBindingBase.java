/*
 * Binding base for the wifi_view_float_gold layout; it keeps the countdown view and inflates that
 * layout through the data binding library.
 */
package app.databinding.wifi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.vellafen.module.wifi.widget.FloatCountdownView;

/** The floating gold view's binding (wifi_view_float_gold, FloatGoldBinding): the countdown under the coin. */
public abstract class FloatBindingBase extends ViewDataBinding {

    public final FloatCountdownView countdownView;

    public FloatBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView goldImage,
                            FloatCountdownView countdownView) {
        super(bindingComponent, root, localFieldCount);
        this.countdownView = countdownView;
    }

    public static FloatBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal is given no binding component, so it returns whatever binding the
        // registered mapper creates for wifi_view_float_gold.
        return inflateInternal(inflater, app.wifi.R.layout.wifi_view_float_gold, parent, attachToParent, null);
    }
}
