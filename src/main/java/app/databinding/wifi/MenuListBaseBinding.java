/*
 * Abstract data-binding base for a menu list layout. It keeps a cancel button, a RecyclerView and
 * the binding of an included toolbar as public final fields, all set once in the constructor after
 * the superclass registers the root.
 */
package app.databinding.wifi;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ToolbarContainerBinding;

public abstract class MenuListBaseBinding extends ViewDataBinding {


    // views
    public final Button cancelBtn;
    public final RecyclerView recyclerView;
    public final ToolbarContainerBinding toolbarBinding;

    /**
     * The toolbar is passed both as a plain view and as its own binding; the fields keep the
     * binding.
     */
    public MenuListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Button cancelBtn, RecyclerView recyclerView, View toolbarView, ToolbarContainerBinding toolbarBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelBtn = cancelBtn;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }
}
