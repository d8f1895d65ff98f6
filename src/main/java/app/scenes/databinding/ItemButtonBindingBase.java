/*
 * Abstract data-binding base that keeps a button, a title text view and a constraint layout as
 * public final fields, so code holding the binding can reach those views directly.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemButtonBindingBase extends ViewDataBinding {

    public final Button itemButton;
    public final TextView itemTitle;
    public final ConstraintLayout itemLayout;

    /**
     * Receives views already mapped by a concrete subclass; the three fields are set once here and
     * cannot be reassigned.
     */
    public ItemButtonBindingBase(Object bindingComponent, View view, 
                int localFieldCount,
                    Button itemButton, TextView itemTitle,
                    ImageView itemIcon, ConstraintLayout itemLayout, TextView itemDesc) {
        super(bindingComponent, view, localFieldCount);
        this.itemButton = itemButton;

        this.itemTitle = itemTitle;

        this.itemLayout = itemLayout;

    }

}
