/*
 * Binds a results-style layout with a LinearLayout root and 26 views found by id: cards,
 * constraint layouts, images and text views. The constructor collects them in one tree walk into a
 * 27-slot array. It passes all of them to the base binding, which owns the fields, and so this
 * class only keeps the dirty flags. No expressions or observed fields exist, so invalidateAll only
 * marks a rebind and executeBindings only clears the mark.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public class ScenesBinding extends ScenesBindingBase {

    /**
     * Each view id is mapped to its own slot from 1 to 26; slot 0 is taken by the tagged root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.scenes.R.id.tv_title, 1);
        sViewsWithIds.put(app.scenes.R.id.cl_speed, 2);
        sViewsWithIds.put(app.scenes.R.id.scenes_imageview1, 3);
        sViewsWithIds.put(app.scenes.R.id.scenes_imageview2, 4);
        sViewsWithIds.put(app.scenes.R.id.scenes_imageview3, 5);
        sViewsWithIds.put(app.scenes.R.id.tv_delay_time, 6);
        sViewsWithIds.put(app.scenes.R.id.scenes_textview, 7);
        sViewsWithIds.put(app.scenes.R.id.scenes_textview3, 8);
        sViewsWithIds.put(app.scenes.R.id.scenes_textview4, 9);
        sViewsWithIds.put(app.scenes.R.id.tv_download, 10);
        sViewsWithIds.put(app.scenes.R.id.tv_upload, 11);
        sViewsWithIds.put(app.scenes.R.id.cl_beat, 12);
        sViewsWithIds.put(app.scenes.R.id.scenes_constraintlayout, 13);
        sViewsWithIds.put(app.scenes.R.id.tv_defeat, 14);
        sViewsWithIds.put(app.scenes.R.id.tv_history, 15);
        sViewsWithIds.put(app.scenes.R.id.scenes_imageview4, 16);
        sViewsWithIds.put(app.scenes.R.id.scenes_imageview5, 17);
        sViewsWithIds.put(app.scenes.R.id.cl_equal, 18);
        sViewsWithIds.put(app.scenes.R.id.scenes_textview10, 19);
        sViewsWithIds.put(app.scenes.R.id.tv_music, 20);
        sViewsWithIds.put(app.scenes.R.id.tv_movie, 21);
        sViewsWithIds.put(app.scenes.R.id.tv_series, 22);
        sViewsWithIds.put(app.scenes.R.id.scenes_imageview6, 23);
        sViewsWithIds.put(app.scenes.R.id.footer_report, 24);
        sViewsWithIds.put(app.scenes.R.id.cl_bg, 25);
        sViewsWithIds.put(app.scenes.R.id.cl_item, 26);
    }

    public long mDirtyFlags;

    public ScenesBinding(DataBindingComponent bindingComponent, View root) {
        // 27 slots hold the root plus the 26 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    // The views are looked up once and shared with the base binding.
    private ScenesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the slot order: for
        // example, bindings[12] (cl_beat) is passed first as a CardView, and the root in slot 0 is
        // passed as the LinearLayout in seventh place. Each cast must match the view type in the
        // layout, or construction throws.
        super(bindingComponent, root, 0,
                (CardView) bindings[12],
                (ConstraintLayout) bindings[25],
                (CardView) bindings[18],
                (TextView) bindings[26],
                (CardView) bindings[2],
                (ConstraintLayout) bindings[24],
                (LinearLayout) bindings[0],
                (ConstraintLayout) bindings[13],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[16],
                (ImageView) bindings[17],
                (ImageView) bindings[23],
                (TextView) bindings[7],
                (TextView) bindings[19],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[14],
                (TextView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[15],
                (TextView) bindings[21],
                (TextView) bindings[20],
                (TextView) bindings[22],
                (TextView) bindings[1],
                (TextView) bindings[11]
        );
        // The int -1 widens to -1L, which sets every bit until invalidateAll below sets it to 1.
        this.mDirtyFlags = -1;
        // rootLayout comes from the base class; clearing its tag removes the marker that
        // mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Links this binding to the root so it can be fetched from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit; requestRebind schedules the pass that runs executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so this always returns false.
        return false;
    }

}
