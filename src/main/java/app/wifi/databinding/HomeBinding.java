/*
 * Binds the home screen: a NestedScrollView root, a ConstraintLayout, the included toolbar header,
 * a LinearLayoutCompat, an ImageView, a TextView, a header FrameLayout and four RecyclerViews. The
 * included ToolbarContainerBinding is local field 0, and its field 0 changes set bit 0x1 of
 * dirtyFlags. Pending-work checks, lifecycle owner, oO0oOo and oOo000o0 are forwarded to the
 * include. The constructor fills eleven slots, links the include back to this binding, tags the
 * root and marks everything dirty.
 */
package app.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import OooOoo.oOOo00O.OooOoo.o0oo0Oo;
import OooOoo.oOOo00O.ooO0o0oO_2;
import OooOoo.oo0o00Oo.o0OOoO0O_2;
import app.lifecycle.LayoutIds;
import app.ui.binding2.ToolbarContainerBinding;
import app.wifi.ResourceIds;

public class HomeBinding extends HomeBaseBinding {

    // include
    public static final ViewDataBinding.o0Oo00oO includes;

    public static final SparseIntArray sViewIds;

    static {
        // Eleven slots: 0 is the scroll view, 1 the content layout, 2 the included header, and 3
        // to 10 the mapped views below. The include is paired with slot 2 and the header layout
        // id.
        includes = new ViewDataBinding.o0Oo00oO(11);
        includes.o0oo0Oo(1
                , new String[]{"open_include_header"}
                , new int[]{2}
                , new int[]{LayoutIds.open_include_header});
        sViewIds = new SparseIntArray();
        sViewIds.put(ResourceIds.switch_btn, 3);
        sViewIds.put(ResourceIds.iv_d, 4);
        sViewIds.put(ResourceIds.tv_qiehuan_wifi, 5);
        sViewIds.put(ResourceIds.headerLayout, 6);
        sViewIds.put(ResourceIds.home_recycler, 7);
        sViewIds.put(ResourceIds.ad_recycler, 8);
        sViewIds.put(ResourceIds.biz_recycler, 9);
        sViewIds.put(ResourceIds.jump_recycler, 10);
    }

    /**
     * Taken from slot 0, the root view.
     */
    public final NestedScrollView scrollView;
    /**
     * Taken from slot 1. Its tag is cleared in the constructor, like the root's.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Bit 0x1 marks an include change and 0x2 comes from oOo000o0. For example, it is 0x2 after
     * construction, 0x3 once the header reports field 0, and 0 after oO0oOo.
     */
    public long dirtyFlags = - 1L;

    public HomeBinding(ooO0o0oO_2 bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.o00O0OOo(bindingComponent, root, 11, includes, sViewIds));
    }

    // the views are mapped once and handed on to the super constructor
    private HomeBinding(ooO0o0oO_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow HomeBaseBinding's parameter order, not slot order. Slot 8 comes first,
        // and the include from slot 2 is ninth.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[8],
                (RecyclerView) bindings[9],
                (FrameLayout) bindings[6],
                (RecyclerView) bindings[7],
                (ImageView) bindings[4],
                (RecyclerView) bindings[10],
                (LinearLayoutCompat) bindings[3],
                (ToolbarContainerBinding) bindings[2],
                (TextView) bindings[5]);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);

        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);

        // Gives the include a reference to this binding through its o00oOo field.
        if (this.toolbarContainer != null){
            this.toolbarContainer.o00oOo = this;
        }

        root.setTag(o0oo0Oo.dataBinding, this);
        oOo000o0();
    }

    /**
     * True when this binding is dirty or when the included header has pending work of its own.
     */
    @Override
    public boolean oooo0o00() {
        synchronized (this){
            if(this.dirtyFlags != 0){
                return true;
            }
        }
        if(toolbarContainer.oooo0o00()){
            return true ;
        }

        return false;
    }

    /**
     * The include is given the same lifecycle owner as this binding.
     */
    @Override
    public void o0O00000(o0OOoO0O_2 owner) {
        super.o0O00000(owner);
        this.toolbarContainer.o0O00000(owner);
    }

    /**
     * Only index 0 with fieldId 0 sets bit 0x1 and returns true. Everything else returns false.
     */
    @Override
    public boolean oooo0OoO(int index, Object bindObj, int fieldId) {
        switch (index){
            case 0:
                // the included header binding has changed
                ToolbarContainerBinding included = (ToolbarContainerBinding) bindObj;
                if (fieldId == 0) {
                    synchronized (this){
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Resets this binding's flags, then calls o0O0oooo on the include.
     */
    @Override
    public void oO0oOo() {
        synchronized (this){
            this.dirtyFlags = 0L;
        }
        this.toolbarContainer.o0O0oooo();
    }

    /**
     * Overwrites the flags with 0x2, then runs oOo000o0 on the include before calling o0OOOO.
     */
    @Override
    public void oOo000o0() {
        synchronized (this){
            this.dirtyFlags = 0x2L;
        }
        this.toolbarContainer.oOo000o0();
        o0OOOO();
    }
}
