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

}
