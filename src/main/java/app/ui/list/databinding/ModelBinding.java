/*
 * Stores two text views and the console item for a subclass that binds them; getModel returns
 * whatever is in mModel.
 */
package app.ui.list.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.console.fragment.AbstractConsoleFragment.ConsoleItem;

/** The console item binding's base (ppp_item_console), as ListScreenBindingImpl uses it: two text views and the item. */
public abstract class ModelBinding extends ViewDataBinding {
    public final TextView checkBox;
    public final TextView recyclerView;
    /**
     * Public and null until something sets it; getModel returns it unchanged.
     */
    public ConsoleItem mModel;

    protected ModelBinding(Object bindingComponent, View root, int localFieldCount, View contentFlow,
                           TextView checkBox, TextView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
    }

    public ConsoleItem getModel() {
        return mModel;
    }

    public abstract void setModel(ConsoleItem model);
}
