package app.client.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ad.reward.core.R;

/** Binding of the right-answer award dialog (libcommon_fragment_phrase_reward_success_dialog): the gold won and close. */
public class LibcommonFragmentPhraseRewardSuccessDialogBinding extends ViewDataBinding {
    public final TextView goldView;
    public final View closeView;

    public LibcommonFragmentPhraseRewardSuccessDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        goldView = root.findViewById(R.id.gold_view);
        closeView = root.findViewById(R.id.close_view);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static LibcommonFragmentPhraseRewardSuccessDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new LibcommonFragmentPhraseRewardSuccessDialogBinding(null, inflater.inflate(R.layout.libcommon_fragment_phrase_reward_success_dialog, parent, attach));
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
