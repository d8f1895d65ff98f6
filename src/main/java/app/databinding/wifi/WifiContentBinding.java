package app.databinding.wifi;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.feature.wifi.WifiDialogIds;
import app.core.feature.wifi.WifiDialogLayouts;

public class WifiContentBinding extends BaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIdMap;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);

        includes.setIncludes(0, new String[] {}, new int[] {}, new int[] {WifiDialogLayouts.wifi_include_btn});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(WifiDialogIds.common_title_tv, 2);
        viewIdMap.put(WifiDialogIds.common_content_tv, 3);
    }

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public WifiContentBinding(OooOoo.oOOo00O.ooO0o0oO_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    // takes the already mapped views so they can be handed to the super constructor
    private WifiContentBinding(OooOoo.oOOo00O.ooO0o0oO_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ButtonBarBinding) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);
        if(extraView != null)
            extraView.o00oOo = this;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(OooOoo.oOOo00O.OooOoo.o0oo0Oo.dataBinding, this);
        oOo000o0();
    }

    @Override
    public void o0O00000(OooOoo.oo0o00Oo.o0OOoO0O_2 lifecycleOwner) {

        super.o0O00000(lifecycleOwner);
        extraView.o0O00000(lifecycleOwner);
    }

    @Override
    public void oO0oOo() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        extraView.o0O0oooo();
    }

    @Override
    public void oOo000o0() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        extraView.oOo000o0();
        o0OOOO();
    }

    @Override
    public boolean oooo0o00() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (extraView.oooo0o00()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean oooo0OoO(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
        case 0 : {
            ButtonBarBinding buttonBar = (ButtonBarBinding) object;
            // any change of the included button bar marks this binding dirty
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        }
        return false;
    }
}
