/*
 * Looks up the speed header's four views by id once, in the constructor, and exposes them as final
 * fields, while PlainBinding receives the root. A missing id leaves its field null, because
 * findViewById returns null in that case.
 */
package app.core.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.scenes.R;
import app.scenes.databinding.PlainBinding;

/** Layout scenes_fragment_landing_header_speed (SpeedHeaderFragment): the animation, title, description, container. */
public class SpeedHeaderBinding extends PlainBinding {
    public final View speedContainer;
    public final LottieAnimationView speedAnimation;
    public final TextView speedTitle;
    public final TextView speedDesc;

    public SpeedHeaderBinding(View root) {
        super(root);
        speedContainer = root.findViewById(R.id.speed_container);
        speedAnimation = root.findViewById(R.id.speed_animation);
        speedTitle = root.findViewById(R.id.speed_title);
        speedDesc = root.findViewById(R.id.speed_desc);
    }
}
