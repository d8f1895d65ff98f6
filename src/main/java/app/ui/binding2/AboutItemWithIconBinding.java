/*
 * Binds one AboutFragment.Item to a row whose icon and title are shown or hidden by the item's
 * type. Each of setItem and invalidateAll sets a bit in mDirtyFlags under a lock and requests a
 * rebind. executeBindings later takes and clears those bits in one locked step, reads the item and
 * pushes text and visibility to the views. The row has no observable fields, so only setItem and
 * invalidateAll start a redraw.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.callback.ActivityUtils;
import app.ui.common.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellafen.openlib.ui.about.AboutFragment;

@SuppressWarnings("unchecked")
public class AboutItemWithIconBinding extends AboutItemBaseBinding {

    /**
     * Puts the view with id content_end in slot 4 of the array that mapBindings fills, so the
     * constructor can read the Barrier from bindings[4].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_end, 4);
    }

    // bit 0: item changed, bit 1: invalidate all
    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;

    public AboutItemWithIconBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, subtitle 1, icon 2, title 3, and slot 4 for the Barrier named in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AboutItemWithIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (Barrier) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);


        this.icon.setTag(null);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);


        this.titleText.setTag(null);


        this.subtitleText.setTag(null);


        // Tags the root with this binding so it can be looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets only the invalidate-all bit (2), replacing the -1 start value, and schedules the
        // first full bind.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = (long) (0L);
        }
        AboutFragment.Item item = this.item;
        String title = null;
        boolean showIcon = false;
        // Mask 3 covers both the item bit and the invalidate-all bit, so either one redraws every
        // view.
        long changed = dirtyFlags & 3L;
        CharSequence content2;
        boolean showTitle;
        if (changed != 0L) {
            int type;
            if (item != null) {
                content2 = item.content;
                type = item.getType();
                title = item.title;
            } else {
                content2 = null;
                type = 0;
            }
            // Type 1 shows the title and type 2 shows the icon; a null item counts as type 0,
            // which hides both and clears the texts.
            showTitle = type == 1;
            if (type == 2) {
                showIcon = true;
            }
        } else {
            content2 = null;
            showTitle = false;
        }
        if (changed != 0L) {
            ActivityUtils.setVisible(this.icon, showIcon);
            TextViewBindingAdapter.setText(this.titleText, title);
            ActivityUtils.setVisible(this.titleText, showTitle);
            TextViewBindingAdapter.setText(this.subtitleText, content2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = (long) (2L);
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setItem(AboutFragment.Item Item) {
        this.item = Item;
        synchronized (this) {
            // OR keeps a pending invalidate-all bit; overwriting it would lose that request.
            this.mDirtyFlags = (long) (this.mDirtyFlags) | (long) (1L);
        }
        this.notifyPropertyChanged(20);
        requestRebind();
    }

}
