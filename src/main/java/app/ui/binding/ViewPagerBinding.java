package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import OooOoo.oOOo00O.ooO0o0oO_2;
import app.ui.clean.ViewIds;

public class ViewPagerBinding extends PagerBinding {

    public static final SparseIntArray viewIds;

    static {
        // Slot 0 is the root RelativeLayout. The five ids take slots 1 to 5.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.viewpager, 1);
        viewIds.put(ViewIds.tab_layout, 2);
        viewIds.put(ViewIds.bottom_layout, 3);
        viewIds.put(ViewIds.save, 4);
        viewIds.put(ViewIds.delete, 5);
    }

    public long dirtyFlags;

    public final RelativeLayout root;

    public ViewPagerBinding(ooO0o0oO_2 bindingComponent, View root) {
        // The array size is 6: the root plus five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Receives the views looked up once by mapBindings
    private ViewPagerBinding(ooO0o0oO_2 bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order: bottom layout (3), delete (5), save
        // (4), tab layout (2), viewpager (1). Delete and save are both TextViews, so swapping them
        // would compile silently.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TabLayout) bindings[2],
                (ViewPager) bindings[1]);
        // -1 sets every bit until oOo000o0 below sets the flags to 1.
        this.dirtyFlags = -1L;
        this.root = (RelativeLayout) bindings[0];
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
