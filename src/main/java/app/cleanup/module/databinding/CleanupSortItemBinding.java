package app.cleanup.module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of a sort entry's binding (app.ui.binding.SortItemBinding): its title and its check icon; names from SortPopWindow. */
public abstract class CleanupSortItemBinding extends ViewDataBinding {
    public final TextView title;
    public final ImageView icon;

    public CleanupSortItemBinding(Object bindingComponent, View root, int localFieldCount, TextView title, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.icon = icon;
    }
}
