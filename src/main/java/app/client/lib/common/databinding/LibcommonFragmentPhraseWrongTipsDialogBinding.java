/*
 * Exposes the wrong-answer tips dialog's countdown text, close and confirm views and ad container,
 * each found once by id in the constructor. The static inflate passes a null binding component and
 * the inflated view, and the constructor tags the root with this binding so the data-binding
 * lookup on it works. The hooks are empty, so the countdown and the ad are driven entirely by the
 * caller.
 */
package app.client.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ad.reward.core.R;

/** Binding of the wrong-answer tips dialog (libcommon_fragment_phrase_wrong_tips_dialog): countdown, close, confirm and the ad's container. */
public class LibcommonFragmentPhraseWrongTipsDialogBinding extends ViewDataBinding {
    public final TextView tvCount;
    public final View closeView;
    public final View confirmView;
    public final FrameLayout adContainer;

    public LibcommonFragmentPhraseWrongTipsDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvCount = root.findViewById(R.id.tv_count);
        closeView = root.findViewById(R.id.close_view);
        confirmView = root.findViewById(R.id.confirm_view);
        adContainer = root.findViewById(R.id.ad_container);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /**
     * When attach is true and parent is non-null, LayoutInflater returns parent itself, so the ids
     * are then searched under parent.
     */
    public static LibcommonFragmentPhraseWrongTipsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new LibcommonFragmentPhraseWrongTipsDialogBinding(null, inflater.inflate(R.layout.libcommon_fragment_phrase_wrong_tips_dialog, parent, attach));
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
