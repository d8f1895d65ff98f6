/*
 * Holds the recycle bin list page's views as final fields for a concrete binding to supply. The
 * constructor forwards the component, root and local field count to ViewDataBinding, then stores
 * each view unchanged.
 */
package app.media.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of the recycle bin's list page binding (SelectMediaBinding), in its constructor's order. */
public abstract class BaseSelectBinding extends ViewDataBinding {
    public final ImageView checkbox;
    public final TextView countText;
    public final RelativeLayout countLayout;
    public final TextView emptyTip;
    public final LinearLayout layoutEmpty;
    public final RecyclerView recyclerView;
    public final TextView tip;

    /**
     * countText, emptyTip and tip are all TextViews, so their positions in the argument list alone
     * decide which view each field names.
     */
    public BaseSelectBinding(Object bindingComponent, View root, int localFieldCount, ImageView checkbox,
                             TextView countText, RelativeLayout countLayout, TextView emptyTip, LinearLayout layoutEmpty,
                             RecyclerView recyclerView, TextView tip) {
        super(bindingComponent, root, localFieldCount);
        this.checkbox = checkbox;
        this.countText = countText;
        this.countLayout = countLayout;
        this.emptyTip = emptyTip;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.tip = tip;
    }
}
