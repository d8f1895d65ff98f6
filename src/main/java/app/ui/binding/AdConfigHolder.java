/*
 * Abstract data-binding base that keeps seven views of one layout as public final fields, so
 * callers reach them without lookups. The constructor hands obj, view and i to ViewDataBinding,
 * then stores each view argument in its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdConfigHolder extends ViewDataBinding {

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView title;

    public final LinearLayout container;

    public final RecyclerView list;

    public final TextView subtitle;

    public final RelativeLayout headerLayout;

    /**
     * Views are matched by position: the first ImageView becomes leftIcon and the second becomes
     * rightIcon. A subclass that swaps them swaps the fields.
     */
    public AdConfigHolder(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView2, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.title = textView;
        this.container = linearLayout;
        this.list = recyclerView;
        this.subtitle = textView2;
        this.headerLayout = relativeLayout;
    }
}
