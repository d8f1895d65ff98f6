/*
 * Wraps the red-packet award dialog's view. The constructor looks up its four texts, action and
 * close buttons and cash progress bar by id, then tags the root with this binding. inflate builds
 * it with no binding component. No data is bound, so the binding hooks do nothing.
 */
package app.lib.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/** Binding of the red-packet award dialog (libcommon_dialog_red_packet). */
public class LibcommonDialogRedPacketBinding extends ViewDataBinding {
    public final TextView tvAmount;
    public final TextView tvMoney;
    public final TextView tvSubTitle;
    public final TextView tvThreshold;
    public final TextView btnAction;
    public final View btnClose;
    public final CashProgressLayout cashProgress;

    /**
     * findViewById returns null for an id the inflated layout lacks, so a field is set only if its
     * view exists under root.
     */
    public LibcommonDialogRedPacketBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvAmount = root.findViewById(app.R.id.tv_amount);
        tvMoney = root.findViewById(app.R.id.tv_money);
        tvSubTitle = root.findViewById(app.R.id.tv_sub_title);
        tvThreshold = root.findViewById(app.R.id.tv_threshold);
        btnAction = root.findViewById(app.R.id.btn_action);
        btnClose = root.findViewById(app.R.id.btn_close);
        cashProgress = root.findViewById(app.R.id.cash_progress);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static LibcommonDialogRedPacketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // When attach is true and parent is non-null, LayoutInflater returns the parent rather
        // than the dialog's root, so the lookups and the tag then run on the parent.
        return new LibcommonDialogRedPacketBinding(null, inflater.inflate(app.R.layout.libcommon_dialog_red_packet, parent, attach));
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
