package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.scenes.ViewIds;

public class ItemBinding extends ItemBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ItemBinding(OooOoo.oOOo00O.ooO0o0oO_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ItemBinding(OooOoo.oOOo00O.ooO0o0oO_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(OooOoo.oOOo00O.OooOoo.o0oo0Oo.dataBinding, this);
        this.oOo000o0();
    }

    @Override
    public boolean oooo0o00() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void oOo000o0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.o0OOOO();
    }

    @Override
    public void oO0oOo() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean oooo0OoO(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap.put(ViewIds.cl_item, 1);
    }
}
