/*
 * Holds the views of the welcome layout and a formatter item for a concrete subclass to bind. The
 * constructor stores each view once. setItem is left to the subclass, and getItem returns the
 * field that the subclass fills. inflate goes through DataBindingUtil, so the registered mapper
 * picks the concrete class.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.confirm.TabTextFormatter;
import app.ui.common.R;

/** Binding base of the first-run welcome layout, open__layout_welcome1 (bound by PermissionDialogBinding). */
public abstract class WelcomeBinding extends ViewDataBinding {

    public final Button btnConfirm;

    public final Barrier contentBottom;

    public final Button btnCancel;

    public final RecyclerView rvPermissions;

    public final TextView clicksText;

    public final TextView text3;

    public final TextView messageText;

    /**
     * Null until a subclass's setItem stores one.
     */
    protected TabTextFormatter item;

    protected WelcomeBinding(Object bindingComponent, View root, int localFieldCount, Button agree,
                             Barrier contentBottom, Button disagree, RecyclerView permissions, TextView clicksText,
                             TextView text3, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        // The layout's agree button is exposed as btnConfirm and its disagree button as btnCancel;
        // code that wires clicks must use these names.
        this.btnConfirm = agree;
        this.contentBottom = contentBottom;
        this.btnCancel = disagree;
        this.rvPermissions = permissions;
        this.clicksText = clicksText;
        this.text3 = text3;
        this.messageText = messageText;
    }

    public abstract void setItem(TabTextFormatter item);

    public TabTextFormatter getItem() {
        return item;
    }

    public static WelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned binding comes from the mapper, so the cast to WelcomeBinding holds only if
        // the mapper maps this layout to a subclass of it.
        return DataBindingUtil.inflate(inflater, R.layout.open__layout_welcome1, root, attachToRoot, null);
    }
}
