/*
 * Abstract base that stores the cool-down layout's header and watch tip include bindings, its
 * Lottie animation view and its count text as public final fields. It forwards the component, root
 * view and local field count to ViewDataBinding.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.ToolbarContainerBinding;

public abstract class CoolDownBindingBase extends ViewDataBinding {
    public final WatchTipBinding watchTipInclude;
    public final LottieAnimationView lottieView;
    /**
     * CoolDownBinding fills this from the view it maps as the temperature text.
     */
    public final TextView countText;
    public final ToolbarContainerBinding headerInclude;

    public CoolDownBindingBase(Object bindingComponent, View root, int localFieldCount,
            WatchTipBinding watchTipInclude, LottieAnimationView lottieView, TextView countText,
            ToolbarContainerBinding headerInclude, FrameLayout taskLayout) {
        super(bindingComponent, root, localFieldCount);
        this.watchTipInclude = watchTipInclude;
        this.lottieView = lottieView;
        this.countText = countText;
        this.headerInclude = headerInclude;
    }
}
