/*
 * Abstract data-binding base that exposes four views of an item layout as public final fields.
 * Each field is set once in the constructor, after ViewDataBinding receives obj, view and i.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdViewHolder extends ViewDataBinding {
    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView title;

    public final ImageView checkIcon;

    /**
     * Arguments are taken by position, so passing views in another order puts the wrong view
     * behind each field.
     */
    public AdViewHolder(Object obj, View view, int i, ImageView imageView, RelativeLayout relativeLayout, ImageView imageView2, TextView textView, ImageView imageView3) {
        super(obj, view, i);
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.title = textView;
        this.checkIcon = imageView3;
    }
}
