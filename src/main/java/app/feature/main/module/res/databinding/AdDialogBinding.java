/*
 * Binds the full-page ad layout's container and close button by id, with no variables and empty
 * binding hooks.
 */
package app.feature.main.module.res.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ad.dialog.R;

/** Binding of the full-page ad (ul__layout_unlock_temp1): the ad's container and the close button. */
public class AdDialogBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final View closeButton;

    public AdDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        adContainer = root.findViewById(R.id.ad_container);
        closeButton = root.findViewById(R.id.close_button);
        // Stores this binding under the root's data binding tag, where DataBindingUtil.getBinding
        // reads it back from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, because nothing is bound and so no rebind can be pending.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
