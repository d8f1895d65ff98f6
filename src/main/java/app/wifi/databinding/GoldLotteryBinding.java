/*
 * Binds a layout that includes the shared toolbar header and holds three FloatGoldView instances
 * and a FloatLotteryWheelView. The included ToolbarContainerBinding is local field 0, and its
 * field 0 changes set bit 0x1 in dirtyFlags. Pending-work checks, lifecycle owner, oO0oOo and
 * oOo000o0 are each forwarded to the include, so the two bindings move together.
 */
package app.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.module.wifi.widget.FloatGoldView;
import com.vellafen.module.wifi.widget.FloatLotteryWheelView;

import OooOoo.oOOo00O.OooOoo.o0oo0Oo;
import OooOoo.oOOo00O.ooO0o0oO_2;
import OooOoo.oo0o00Oo.o0OOoO0O_2;
import app.lifecycle.LayoutIds;
import app.ui.binding2.ToolbarContainerBinding;
import app.wifi.ResourceIds;

public class GoldLotteryBinding extends LayoutBaseBinding {

    // include
    public static final ViewDataBinding.o0Oo00oO sIncludes;
    public static final SparseIntArray sViewIds;

    static {
        // Six slots: 0 is the root, 1 the included header, and 2 to 5 the gold and lottery views.
        // The arrays pair the include tag with slot 1 and its layout id, and the count 6 matches
        // the one given to o00O0OOo.
        sIncludes = new ViewDataBinding.o0Oo00oO(6);
        sIncludes.o0oo0Oo(0
                , new String[]{"open_include_header"}
                , new int[]{1}
                , new int[]{ LayoutIds.open_include_header});
        sViewIds = new SparseIntArray();
        sViewIds.put(ResourceIds.gold_1_view, 2);
        sViewIds.put(ResourceIds.gold_2_view, 3);
        sViewIds.put(ResourceIds.gold_3_view, 4);
        sViewIds.put(ResourceIds.lottery_view, 5);
    }

    /**
     * Bit 0x1 means the included header changed, and bit 0x2 comes from oOo000o0. For example,
     * flags are 0x2 after construction, become 0x3 once the header reports field 0, and return to
     * 0 after oO0oOo.
     */
    public long dirtyFlags = -1L;

    public GoldLotteryBinding(ooO0o0oO_2 bindingComponent, View root){
        this(bindingComponent, root,
                ViewDataBinding.o00O0OOo(bindingComponent, root, 6, sIncludes, sViewIds));
    }

    // the views are mapped once and handed on to the super constructor
    private GoldLotteryBinding(ooO0o0oO_2 bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 1
            , (ToolbarContainerBinding) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (FloatGoldView) bindings[2]
                        , (FloatGoldView) bindings[3]
                        , (FloatGoldView) bindings[4]
                        , (FloatLotteryWheelView) bindings[5]);
        // Points the included binding's o00oOo field at this binding.
        if (this.toolbarContainer != null){
            this.toolbarContainer.o00oOo = this;
        }

        this.rootLayout.setTag(null);
        root.setTag(o0oo0Oo.dataBinding, this);
        oOo000o0();
    }

    /**
     * True when this binding has dirty bits or when the included header reports pending work of
     * its own.
     */
    @Override
    public boolean oooo0o00() {
        synchronized (this){
            if(dirtyFlags != 0){
                return true;
            }
        }
        if(toolbarContainer.oooo0o00()){
            return true;
        }

        return false;
    }

    /**
     * Passes the same owner on to the include, so both bindings use one lifecycle owner.
     */
    @Override
    public void o0O00000(o0OOoO0O_2 lifecycleOwner) {
        super.o0O00000(lifecycleOwner);
        this.toolbarContainer.o0O00000(lifecycleOwner);
    }

    /**
     * Only slot 0 with fieldId 0 counts as a change. Any other index or field returns false and
     * leaves the flags alone.
     */
    @Override
    public boolean oooo0OoO(int index, Object object, int fieldId) {
        switch (index){
            case 0:
                // the included header binding has changed
                ToolbarContainerBinding included = (ToolbarContainerBinding) object;
                if (fieldId == 0) {
                    synchronized (this){
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Clears this binding's flags first, then calls o0O0oooo on the include.
     */
    @Override
    public void oO0oOo() {
        synchronized (this){
            this.dirtyFlags = 0L;
        }
        toolbarContainer.o0O0oooo();
    }

    /**
     * Sets the flags to exactly 0x2, which drops any pending 0x1 bit. It then repeats oOo000o0 on
     * the include before calling o0OOOO.
     */
    @Override
    public void oOo000o0() {
        synchronized (this){
            dirtyFlags = 0x2L;
        }
        toolbarContainer.oOo000o0();
        o0OOOO();
    }
}
