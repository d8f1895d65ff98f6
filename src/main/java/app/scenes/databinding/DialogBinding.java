package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.scenes.ViewIds;

public class DialogBinding extends DialogBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public DialogBinding(OooOoo.oOOo00O.ooO0o0oO_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private DialogBinding(OooOoo.oOOo00O.ooO0o0oO_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (Button) bindings[4], (Button) bindings[3],
                (TextView) bindings[1]);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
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
            this.dirtyFlags = 4L;
        }
        this.o0OOOO();
    }

    @Override
    public void oO0oOo() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CharSequence message = this.message;
        CharSequence title = this.title;
        // bit 1: message, bit 2: title, bit 4: everything
        long messageDirty = 5L & dirtyFlags;
        if ((dirtyFlags & 6L) != 0L) {
            o000o0O.o0oo0Oo.o0oo0Oo.oo0oo00.o0oo0Oo.o0O00OO0(this.titleView, title);
        }
        if (messageDirty != 0L) {
            o000o0O.o0oo0Oo.o0oo0Oo.oo0oo00.o0oo0Oo.o0O00OO0(this.messageView, message);
        }
    }

    @Override
    public void setMessage(CharSequence message) {
        this.message = message;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(21);
        this.o0OOOO();
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        this.o0OOOO();
    }

    @Override
    public boolean oooo0OoO(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap.put(ViewIds.cancel, 4);
        viewIdMap.put(ViewIds.ok, 3);
    }
}
