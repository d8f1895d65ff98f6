package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import OooOoo.oOOo00O.ooO0o0oO_2;
import app.ui.clean.ViewIds;

public class TabItemBinding extends BaseImageTextBinding {

    /**
     * Slot 0 is the root LinearLayout. The tab name and the expand icon take slots 1 and 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.tab_name, 1);
        viewIds.put(ViewIds.expand_icon, 2);
    }

    public long dirtyFlags;

    public final LinearLayout root;

    public TabItemBinding(ooO0o0oO_2 bindingComponent, View root) {
        // The array size is 3: the root plus two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Receives the views looked up once by mapBindings
    private TabItemBinding(ooO0o0oO_2 bindingComponent, View root, Object[] bindings) {
        // The superclass takes the icon first and then the name, which is the reverse of the slot
        // order.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (TextView) bindings[1]);
        // -1 sets every bit until oOo000o0 below sets the flags to 1.
        this.dirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        root.setTag(OooOoo.oOOo00O.OooOoo.o0oo0Oo.dataBinding, this);
        oOo000o0();
    }

    @Override
    public void oO0oOo() {
        // dirtyFlags is only touched while holding this object's lock.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void oOo000o0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        o0OOOO();
    }

    @Override
    public boolean oooo0o00() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean oooo0OoO(int localFieldId, Object o, int fieldId) {
        // No observables are tracked, so field changes are always ignored.
        return false;
    }
}
