package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.confirm.TabItem;
import app.ui.common.R;

/**
 * Binding of a permission row, open__item_permissions: icon (tabIndex), title, subtitle (url). The layout's
 * views are tagged; IconTextItemBinding (the mapper's class for the layout) maps and binds them.
 */
public abstract class ItemPermissionsBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView titleText;

    public final TextView subtitleText;

    protected TabItem item;

    protected ItemPermissionsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     ImageView icon, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ItemPermissionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open__item_permissions, root, attachToRoot, null);
    }

    public abstract void setItem(TabItem item);
}
