/*
 * Finds the countdown view of the scratch threshold layout once, tags the root with itself and
 * leaves all data-binding hooks empty.
 */
package app.ad.reward.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;

/** Binding of the scratch threshold dialog (scratch_threshold_dialog): its countdown / close view. */
public class ScratchThresholdBinding extends ViewDataBinding {
    public final android.widget.TextView countdownView;

    public ScratchThresholdBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The id and layout come from the app module's R, not this package's; a missing id leaves
        // countdownView null.
        countdownView = root.findViewById(app.R.id.countdown_view);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static ScratchThresholdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // ScratchThreshold passes attach false, so the root wrapped is the dialog's own inflated
        // view.
        return new ScratchThresholdBinding(null, inflater.inflate(app.R.layout.scratch_threshold_dialog, parent, attach));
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
