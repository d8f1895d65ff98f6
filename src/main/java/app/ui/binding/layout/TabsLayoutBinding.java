/*
 * Binds a constraint layout that holds a tab layout, a plain view and a view pager. The public
 * constructor builds a four-slot view array through o00O0OOo from VIEW_IDS. The private
 * constructor casts those slots for TabsBindingBase, tags the root with this binding and then
 * calls oOo000o0. These methods write dirtyFlags under this object's lock: it starts at -1,
 * oOo000o0 sets it to 1 and oO0oOo clears it to 0. oooo0o00 returns true while it is nonzero.
 */
package app.ui.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ykandroidoya.vbctseasy.urm.krg.R;

import lib.binding.BindingComponent;
import lib.binding.res.BindingTags;

public class TabsLayoutBinding extends TabsBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.u9j, 1);
        VIEW_IDS.put(R.id.adw, 2);
        VIEW_IDS.put(R.id.onk, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public TabsLayoutBinding(BindingComponent bindingComponent,
                             View root) {
        this(bindingComponent, root, o00O0OOo(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private TabsLayoutBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, and oooo0OoO returns false for
        // any change.
        super(bindingComponent, root, 0
                , (TabLayout) bindings[3]
                , (View) bindings[2]
                , (ViewPager) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        oOo000o0();
    }

    @Override
    public boolean oooo0o00() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean oooo0OoO(int localFieldId, Object object, int fieldId) {
        return false;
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
            dirtyFlags = 0x1L;
        }
        o0OOOO();
    }

}
