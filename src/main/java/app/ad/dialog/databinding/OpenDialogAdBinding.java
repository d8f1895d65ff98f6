/*
 * Holds the open-ad dialog's two views, found once from the root, with every data-binding hook
 * left empty, so nothing is updated through data binding.
 */
package app.ad.dialog.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ad.dialog.R;

/** Binding of the open-ad dialog's layout (open_dialog_ad): the ad's container and the skip label. */
public class OpenDialogAdBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final TextView tvSkip;

    public OpenDialogAdBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null for an id the inflated root lacks, so either field can be
        // null.
        adContainer = root.findViewById(R.id.ad_container);
        tvSkip = root.findViewById(R.id.tv_skip);
        // Stores this object under the data-binding tag so DataBindingUtil.getBinding on the root
        // finds it.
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
