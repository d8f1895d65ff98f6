/*
 * Finds six views of the gift dialog layout once and tags the root with itself; the data-binding
 * hooks are empty, so nothing is updated through data binding and the fields are plain view
 * references.
 */
package app.ad.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ad.reward.R;
import app.ad.reward.view.GoldNumView;

/** Binding of the big gift dialog (libcommon_fragment_gift_big_dialog): title, gold amount, countdown close, watch button, ad container. */
public class ErrorMessages extends ViewDataBinding {
    public final ViewGroup contentLayout;
    public final TextView titleView;
    public final GoldNumView goldView;
    public final TextView closeButton;
    public final TextView watchButton;
    public final FrameLayout adContainer;

    public ErrorMessages(Object bindingComponent, View root) {
        // Zero observed local fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Each lookup yields null when the inflated layout lacks the id; no field is checked.
        contentLayout = root.findViewById(R.id.content_layout);
        titleView = root.findViewById(R.id.title_view);
        goldView = root.findViewById(R.id.gold_view);
        closeButton = root.findViewById(R.id.close_button);
        watchButton = root.findViewById(R.id.watch_button);
        adContainer = root.findViewById(R.id.ad_container);
        // The tag lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static ErrorMessages inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true and a parent, the returned view is the parent, so the lookups would
        // search its tree.
        return new ErrorMessages(null, inflater.inflate(R.layout.libcommon_fragment_gift_big_dialog, parent, attach));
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
