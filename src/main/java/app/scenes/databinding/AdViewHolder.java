package app.scenes.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.ToolbarContainerBinding;

/**
 * The junk scan page's binding base (scenes_fragment_junk), its views in JunkBinding's order: the included
 * tip and header blocks, the description, the animation, the size counter (number, unit) and the task list.
 */
public abstract class AdViewHolder extends ViewDataBinding {
    public final WatchTipBinding watchTipBinding;
    public final ToolbarContainerBinding toolbarContainerBinding;
    public final TextView descView;
    public final LottieAnimationView animationView;
    public final TextView sizeNumberView;
    public final TextView sizeUnitView;
    public final FrameLayout taskLayout;

    protected AdViewHolder(DataBindingComponent bindingComponent, View root, int localFieldCount,
                           WatchTipBinding watchTipBinding, ToolbarContainerBinding toolbarContainerBinding,
                           TextView descView, LottieAnimationView animationView, TextView sizeNumberView,
                           TextView sizeUnitView, FrameLayout taskLayout) {
        super(bindingComponent, root, localFieldCount);
        this.watchTipBinding = watchTipBinding;
        this.toolbarContainerBinding = toolbarContainerBinding;
        this.descView = descView;
        this.animationView = animationView;
        this.sizeNumberView = sizeNumberView;
        this.sizeUnitView = sizeUnitView;
        this.taskLayout = taskLayout;
    }
}
