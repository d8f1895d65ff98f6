package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of a media group's header row (TopStatusBinding): arrow, group name, the row; names from CategoryAdapter (which casts to ItemCategoryBinding). */
public abstract class BaseTopStatusBinding extends ViewDataBinding {
    public final ImageView arrowIcon;
    public final TextView categoryName;
    public final RelativeLayout header;

    public BaseTopStatusBinding(Object bindingComponent, View root, int localFieldCount, ImageView arrowIcon, TextView categoryName, RelativeLayout header) {
        super(bindingComponent, root, localFieldCount);
        this.arrowIcon = arrowIcon;
        this.categoryName = categoryName;
        this.header = header;
    }
}
