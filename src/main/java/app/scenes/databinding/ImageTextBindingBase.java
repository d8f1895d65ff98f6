/*
 * Abstract binding base with two constructors: one takes an image with title and subtitle texts,
 * the other takes left and right text and image pairs. Both pass only the component, root view and
 * local field count to ViewDataBinding.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {
    public ImageTextBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
            TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
    }

    public ImageTextBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView textViewLeft,
            ImageView imageViewLeft,
            TextView textViewRight,
            ImageView imageViewRight
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
