/*
 * Abstract data-binding base for a layout built around a RecyclerView; it forwards the component,
 * root view and field count to ViewDataBinding.
 */
package app.scenes.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public RecyclerListBinding(Object bindingComponent, View view, 
            int localFieldCount, RecyclerView recyclerView
            ) {
        super(bindingComponent, view, localFieldCount);
    }
}
