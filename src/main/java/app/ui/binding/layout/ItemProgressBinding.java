/*
 * Binds a constraint-layout item that holds a progress bar, an image and three text views. The
 * public constructor collects the views into an array through o00O0OOo using VIEW_IDS. The private
 * constructor casts each slot to its view type for ProgressBindingBase. These methods write
 * dirtyFlags under this object's lock: it starts at -1, becomes 1 when the constructor calls
 * oOo000o0, makes oooo0o00 return true while nonzero, and is cleared by oO0oOo.
 */
package app.ui.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ykandroidoya.vbctseasy.urm.krg.R;

import lib.binding.BindingComponent;
import lib.binding.res.BindingTags;

public class ItemProgressBinding extends ProgressBindingBase {
    /**
     * Slots 1 to 5 of the bindings array are keyed by these ids, and slot 0 holds the root layout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.o5q, 1);
        VIEW_IDS.put(R.id.n_i, 2);
        VIEW_IDS.put(R.id.cqe, 3);
        VIEW_IDS.put(R.id.d1a, 4);
        VIEW_IDS.put(R.id.g8o, 5);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ItemProgressBinding(BindingComponent bindingComponent,
                               View root) {
        // Size 6 covers the root plus the five mapped views.
        this(bindingComponent, root, o00O0OOo(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ItemProgressBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (ProgressBar) bindings[1]
                , (TextView) bindings[2]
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
        // With a local field count of 0 there are no observed fields, so no change marks this
        // binding dirty.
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
