/*
 * Holds the reward-success dialog's countdown text, close view and gold view, found once from the
 * inflated root; with empty data-binding hooks it is only a set of view references for
 * RewardSuccessDialog.
 */
package app.ad.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ad.reward.R;
import app.ad.reward.view.GoldNumView;

/** Binding of the reward-success dialog (libcommon_fragment_reward_success_dialog): countdown, close, gold amount. */
public class RewardSuccessDialogBinding extends ViewDataBinding {
    public final TextView tvCount;
    /**
     * closeView is a plain View, so any clickable element the layout uses fits.
     */
    public final View closeView;
    public final GoldNumView goldNumView;

    public RewardSuccessDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvCount = root.findViewById(R.id.tv_count);
        closeView = root.findViewById(R.id.close_view);
        goldNumView = root.findViewById(R.id.gold_num_view);
        // Putting this on the root's data-binding tag lets DataBindingUtil.getBinding find the
        // object from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static RewardSuccessDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // RewardSuccessDialog passes attach false, so the binding wraps the inflated dialog root.
        return new RewardSuccessDialogBinding(null, inflater.inflate(R.layout.libcommon_fragment_reward_success_dialog, parent, attach));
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
