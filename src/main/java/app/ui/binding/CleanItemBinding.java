/*
 * Abstract data-binding base that keeps an icon, a container, a RecyclerView, a title and a
 * RelativeLayout as public final fields. They are filled in the constructor after ViewDataBinding
 * gets obj, view and i.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CleanItemBinding extends ViewDataBinding {

    public final ImageView icon;

    public final LinearLayout container;

    public final RecyclerView list;

    public final TextView title;

    public final RelativeLayout layout;

    /**
     * title comes from the fourth TextView argument, textView4, not the first one, and layout
     * comes from the last argument.
     */
    public CleanItemBinding(Object obj, View view, int i, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView3, TextView textView4, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.icon = imageView;
        this.container = linearLayout;
        this.list = recyclerView;
        this.title = textView4;
        this.layout =  relativeLayout;
    }
}
