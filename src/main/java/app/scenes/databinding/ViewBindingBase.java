/*
 * Base for scene list page bindings that keeps the watch-tip and header include bindings; the
 * other views are taken but not kept.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.ToolbarContainerBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    public final WatchTipBinding watchTipInclude;
    public final ToolbarContainerBinding headerInclude;

    public ViewBindingBase(Object bindingComponent, View root, int localFieldCount, WatchTipBinding watchTipInclude,
            ToolbarContainerBinding headerInclude, TextView countTv, LottieAnimationView lottie,
            RecyclerView recyclerView, TextView wifiNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.watchTipInclude = watchTipInclude;
        this.headerInclude = headerInclude;
        // Registers this binding as each include's container, so rebinds that the includes request
        // are handed to it.
        setContainedBinding(watchTipInclude);
        setContainedBinding(headerInclude);
    }
}
