package app.databinding.wifi;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.feature.wifi.WifiDialogIds;

public class ConfirmDialogBinding extends ButtonBarBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(WifiDialogIds.btn_divider_ver, 2);
        viewIdMap.put(WifiDialogIds.divider_btn, 3);
        viewIdMap.put(WifiDialogIds.cancel_btn, 4);
        viewIdMap.put(WifiDialogIds.confirm_btn, 5);
    }

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final LinearLayout buttonBar;

    public ConfirmDialogBinding(OooOoo.oOOo00O.ooO0o0oO_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // takes the already mapped views so they can be handed to the super constructor
    private ConfirmDialogBinding(OooOoo.oOOo00O.ooO0o0oO_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2], (Button) bindings[4], (Button) bindings[5], (View) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        buttonBar = (LinearLayout) bindings[1];
        buttonBar.setTag(null);
        root.setTag(OooOoo.oOOo00O.OooOoo.o0oo0Oo.dataBinding, this);
        oOo000o0();
    }

    @Override
    public void oO0oOo() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void oOo000o0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        o0OOOO();
    }

    @Override
    public boolean oooo0o00() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean oooo0OoO(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
