/*
 * Wraps the inflated withdraw-cash dialog layout. The constructor finds the amount, tips,
 * withdraw, close and progress views by id and tags the root with itself, and inflate() builds it
 * from a parent. The binding has no variables or observed fields, so its data-binding hooks do
 * nothing and callers set the views directly.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/** Binding of the withdraw-cash dialog (libcommon_dialog_withdraw_cash). */
public class WithdrawCashBinding extends ViewDataBinding {
    public final TextView tvAmount;
    public final TextView tvTips;
    public final TextView btnWithdraw;
    public final View btnClose;
    public final CashProgressLayout moneyProgress;

    public WithdrawCashBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvAmount = root.findViewById(app.R.id.tv_amount);
        tvTips = root.findViewById(app.R.id.tv_tips);
        btnWithdraw = root.findViewById(app.R.id.btn_withdraw);
        btnClose = root.findViewById(app.R.id.btn_close);
        moneyProgress = root.findViewById(app.R.id.money_progress);
        // Tagging the root under the data-binding id lets DataBindingUtil.getBinding find this
        // object again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static WithdrawCashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new WithdrawCashBinding(null, inflater.inflate(app.R.layout.libcommon_dialog_withdraw_cash, parent, attach));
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
