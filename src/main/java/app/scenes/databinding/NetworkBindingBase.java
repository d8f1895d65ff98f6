package app.scenes.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.ToolbarContainerBinding;

/**
 * The speed-test page's binding base (in no file; written from NetworkSpeedBinding, which hands it its views, and
 * NetworkTestFragment, which reads them): tip and header includes, network icon and name, animation, speed and
 * status texts, task group.
 */
public abstract class NetworkBindingBase extends ViewDataBinding {
    public final WatchTipBinding watchTipBinding;
    public final ToolbarContainerBinding toolbarContainerBinding;
    public final ImageView networkNameIv;
    public final TextView networkNameTv;
    public final LottieAnimationView lottieView;
    public final TextView speedTv;
    public final TextView statusTv;
    public final FrameLayout taskContainer;

    protected NetworkBindingBase(Object bindingComponent, View root, int localFieldCount, WatchTipBinding watchTipBinding,
            ToolbarContainerBinding toolbarContainerBinding, ImageView networkNameIv, TextView networkNameTv,
            LottieAnimationView lottieView, TextView speedTv, TextView statusTv, FrameLayout taskContainer) {
        super(bindingComponent, root, localFieldCount);
        this.watchTipBinding = watchTipBinding;
        this.toolbarContainerBinding = toolbarContainerBinding;
        this.networkNameIv = networkNameIv;
        this.networkNameTv = networkNameTv;
        this.lottieView = lottieView;
        this.speedTv = speedTv;
        this.statusTv = statusTv;
        this.taskContainer = taskContainer;
    }
}
