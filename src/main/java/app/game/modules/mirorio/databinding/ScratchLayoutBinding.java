/*
 * Wraps the scratch card's view: two children are looked up by id and the root itself is exposed
 * as container. No data is bound, so the binding hooks do nothing.
 */
package app.game.modules.mirorio.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;

/** Binding of the scratch card (scratch_layout_mirorio): the card's button, its coin and the overlay's container. */
public class ScratchLayoutBinding extends ViewDataBinding {
    public final View ExtraKeys;
    public final android.widget.ImageView coinImage;
    public final ViewGroup container;

    public ScratchLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ExtraKeys = root.findViewById(app.R.id.extra_keys);
        coinImage = root.findViewById(app.R.id.coin_image);
        // Throws ClassCastException unless the root is a ViewGroup; container is the same view as
        // the binding's root.
        container = (ViewGroup) root;
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
