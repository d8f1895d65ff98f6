/*
 * Base binding for a step row that holds its dash line, label, status icon and status frame.
 * Storing and showing the row's item is left to subclasses through setItemStatus.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.scenes.model.TypedItem;

/** Binding of a scene's step row (scenes_item_security_check): its label and its state. */
public abstract class ItemSecurityBindingBase extends ViewDataBinding {
    public final View dashLine;
    public final TextView labelTv;
    public final ImageView statusIv;
    public final FrameLayout statusLayout;
    /** The row shown. */
    protected TypedItem itemStatus;

    public ItemSecurityBindingBase(Object bindingComponent, View root, int localFieldCount, View dashLine,
            TextView labelTv, ImageView statusIv, FrameLayout statusLayout) {
        super(bindingComponent, root, localFieldCount);
        this.dashLine = dashLine;
        this.labelTv = labelTv;
        this.statusIv = statusIv;
        this.statusLayout = statusLayout;
    }

    public abstract void setItemStatus(TypedItem itemStatus);

    /** Shows [item] in the row. */
    public void bind(TypedItem item) {
        // Goes through the abstract setter, so what the row shows depends wholly on the subclass.
        setItemStatus(item);
    }
}
