/*
 * Binds a list item with a ConstraintLayout root, an icon ImageView and a name TextView, all
 * passed to ItemBaseBinding. The constructor tags the root with this binding and marks it dirty.
 * Unlike the other item bindings shown, oOo000o0 here sets dirtyFlags to 2 rather than 1.
 */
package app.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import OooOoo.oOOo00O.OooOoo.o0oo0Oo;
import OooOoo.oOOo00O.ooO0o0oO_2;
import app.scenes.model.SceneConfig;
import app.wifi.ResourceIds;

public class WifiItemBinding extends ItemBaseBinding {

    /**
     * The icon goes in slot 1 and the name in slot 2. With the root in slot 0, three slots are
     * requested.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(ResourceIds.item_iv, 1);
        sViewIds.put(ResourceIds.item_name_tv, 2);
    }

    /**
     * Holds -1 at creation, 2 after oOo000o0, and 0 after oO0oOo. Any nonzero value makes oooo0o00
     * return true.
     */
    public long dirtyFlags = -1L;

    public WifiItemBinding(ooO0o0oO_2 bindingComponent, View root){
        this(bindingComponent, root,
                ViewDataBinding.o00O0OOo(bindingComponent, root, 3, null, sViewIds));
    }

    // the views are mapped once and handed on to the super constructor
    private WifiItemBinding(ooO0o0oO_2 bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root , 0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[2]);

        this.rootLayout.setTag(null);
        root.setTag(o0oo0Oo.dataBinding, this);
        oOo000o0();
    }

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
               dirtyFlags = 2L;
            }
            o0OOOO();
    }

    @Override
    public void setItem(SceneConfig sceneConfig) {
    }

    /**
     * Returns false for every index and field, so dirtyFlags changes here only through oOo000o0
     * and oO0oOo.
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
