/*
 * Abstract data-binding base for a layout holding an image view and a text view; subclasses map
 * those views and pass them in here.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public ImageTextBinding(Object bindingComponent, View view, 
            int localFieldCount, ImageView itemIv, TextView itemTv
            ) {
        super(bindingComponent, view, localFieldCount);
    }
}
