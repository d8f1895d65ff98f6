package app.ads.ui.feature.content.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ad.dialog.R;

/** The charge views of the empty screen (ec__layout_empty_screen): the percent text and its animation. */
public abstract class ProgressBinding extends ViewDataBinding {
    public final TextView progressText;
    public final LottieAnimationView progressAnimation;

    protected ProgressBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        progressText = root.findViewById(R.id.progress_text);
        progressAnimation = root.findViewById(R.id.progress_animation);
    }
}
