/*
 * Binds an ad item layout of three views: the root, kept here as adLayout, plus a FrameLayout and
 * a TextView handed to AdBaseBinding. Construction maps the views, tags the root with this binding
 * and marks it dirty through oOo000o0. dirtyFlags then records pending work until oO0oOo clears
 * it.
 */
package app.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import OooOoo.oOOo00O.OooOoo.o0oo0Oo;
import OooOoo.oOOo00O.ooO0o0oO_2;
import app.wifi.ResourceIds;

public class AdItemBinding extends AdBaseBinding {

    public final ConstraintLayout adLayout;

    /**
     * Maps each resource id to a binding slot. Slot 0 is the root, so the slot count passed to
     * o00O0OOo is 3.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(ResourceIds.item_tv, 1);
        sViewIds.put(ResourceIds.item_ad_layout, 2);
    }

    /**
     * Starts at -1 (every bit set) and is replaced by 1 when the constructor calls oOo000o0. It is
     * read and written under this binding's monitor.
     */
    public long dirtyFlags = -1L;

    public AdItemBinding(ooO0o0oO_2 bindingComponent, View root){
        this(bindingComponent, root,
                ViewDataBinding.o00O0OOo(bindingComponent, root, 3, null, sViewIds));
    }

    // the views are mapped once and handed on to the super constructor
    private AdItemBinding(ooO0o0oO_2 bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root , 0,
                (FrameLayout) bindings[2],
                (TextView) bindings[1]);

        this.adLayout = (ConstraintLayout) bindings[0];
        this.adLayout.setTag(null);
        root.setTag(o0oo0Oo.dataBinding, this);
        oOo000o0();
    }

    /**
     * Reports pending work whenever any dirty bit is set, so it is true from construction until
     * oO0oOo runs.
     */
    @Override
    public boolean oooo0o00() {
        synchronized (this){
            if(dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void oOo000o0() {
            synchronized (this){
               dirtyFlags = 1L;
            }
            o0OOOO();
    }
    /**
     * Always returns false and leaves dirtyFlags untouched, whatever the index or fieldId.
     */
    @Override
    public boolean oooo0OoO(int index, Object bindObj, int fieldId) {
        return false;
    }


    @Override
    public void oO0oOo() {
        synchronized (this){
            this.dirtyFlags = 0L;
        }
    }
}
