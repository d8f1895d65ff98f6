/*
 * Shows an About item's title and content in two text views. setItem stores the item and sets flag
 * 1, invalidateAll sets flag 2, and each one asks for a rebind. executeBindings takes and clears
 * the flags under the lock, then writes both texts when either flag is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.openlib.ui.about.AboutFragment;

/** The About page's binding: slots 0 root, 1 list, 2 title, 3 subtitle; the item's title and content fill the two texts. */
public class AboutFragmentBindingImpl extends AboutFragmentBinding {
    private long mDirtyFlags = -1L;

    public AboutFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so the four slots are filled only from the views' binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AboutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], null, (RecyclerView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 3 covers both flags. After the constructor the flags are 2, and 2 & 3 = 2, so the
        // texts are written even before any item is set; after setItem the flags include 1.
        if ((dirtyFlags & 3L) != 0L) {
            AboutFragment.Item item = this.item;
            // A null item clears both texts rather than leaving the previous ones showing.
            TextViewBindingAdapter.setText(titleText, item != null ? item.title : null);
            TextViewBindingAdapter.setText(subtitleText, item != null ? item.content : null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setItem(AboutFragment.Item item) {
        // The field is written before the flag is set, so the pass that sees the flag reads this
        // item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }
}
