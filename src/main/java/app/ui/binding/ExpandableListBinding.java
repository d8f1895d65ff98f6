package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for nine views of an expandable list layout.
 */
public abstract class ExpandableListBinding extends ViewDataBinding {

    public final TextView title;

    public final ImageView icon;

    public final FrameLayout frame;

    public final RecyclerView list;

    public final LinearLayout container;

    public final TextView subtitle;

    public final TextView summary;

    public final RecyclerView secondList;

    public final TextView footer;

    /**
     * The views are stored in argument order. Three TextViews follow the container, and there are
     * two RecyclerViews. A swapped pair of either would compile and bind the wrong view.
     */
    public ExpandableListBinding(Object obj, View view, int i, TextView textView, ImageView imageView, FrameLayout frameLayout, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView2, TextView textView3, RecyclerView recyclerView2, TextView textView4) {
        super(obj, view, i);
        this.title = textView;
        this.icon = imageView;
        this.frame = frameLayout;
        this.list = recyclerView;
        this.container = linearLayout;
        this.subtitle = textView2;
        this.summary = textView3;
        this.secondList = recyclerView2;
        this.footer = textView4;
    }
}
