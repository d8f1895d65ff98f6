/*
 * Holds the one-key clean landing's views, looked up by id under the root once when built.
 * PlainBinding supplies the empty binding hooks, so callers set the texts and the animation
 * directly.
 */
package app.scenes.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.scenes.R;

/** Layout scenes_fragment_landing_content_one_key_clean (OneKeyCleanFragment): animation, texts, action button. */
public class ScenesFragmentLandingContentOneKeyCleanBinding extends PlainBinding {
    public final ViewGroup clContainer;
    public final LottieAnimationView lottieView;
    public final TextView tvTitle;
    public final TextView tvDesc;
    public final TextView tvContent;
    public final TextView tvAction;

    public ScenesFragmentLandingContentOneKeyCleanBinding(View root) {
        super(root);
        // The root itself is the container, so the layout's top view must be a ViewGroup or this
        // cast throws ClassCastException.
        clContainer = (ViewGroup) root;
        lottieView = root.findViewById(R.id.one_key_clean_lottie);
        tvTitle = root.findViewById(R.id.one_key_clean_title);
        tvDesc = root.findViewById(R.id.one_key_clean_desc);
        tvContent = root.findViewById(R.id.one_key_clean_content);
        tvAction = root.findViewById(R.id.one_key_clean_action);
    }
}
