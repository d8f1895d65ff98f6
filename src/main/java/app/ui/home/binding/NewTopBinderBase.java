/*
 * Stores the root layout and its image as final fields, each set once from what a subclass passes;
 * ViewDataBinding keeps the binding state.
 */
package app.ui.home.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base of NewTopLayoutBinding (written from it): the root layout and its one image (new_top_layout_iv). */
public abstract class NewTopBinderBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Null if the subclass passes null; nothing here checks for that.
     */
    public final ImageView newTopLayoutIv;

    protected NewTopBinderBase(Object bindingComponent, View root, int localFieldCount,
                               ConstraintLayout rootLayout, ImageView newTopLayoutIv) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.newTopLayoutIv = newTopLayoutIv;
    }
}
