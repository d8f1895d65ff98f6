/*
 * Base for scene task page bindings that keeps the watch-tip and header include bindings and
 * registers both as contained in this one.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.ToolbarContainerBinding;

public abstract class ScenesTaskBindingBase extends ViewDataBinding {
    public final WatchTipBinding includeWatchTip;
    public final ToolbarContainerBinding includeHeader;

    public ScenesTaskBindingBase(Object bindingComponent, View root, int localFieldCount, WatchTipBinding includeWatchTip,
            LottieAnimationView animLottie, ToolbarContainerBinding includeHeader, FrameLayout taskLayout,
            TextView taskNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.includeWatchTip = includeWatchTip;
        this.includeHeader = includeHeader;
        // Makes this binding the container of each include, so a rebind that an include requests
        // is handed to this binding.
        setContainedBinding(includeWatchTip);
        setContainedBinding(includeHeader);
    }
}
