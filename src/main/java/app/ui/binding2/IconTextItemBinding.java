package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.confirm.TabItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one TabItem to a row: its tabIndex becomes the icon's image resource, its title the first
 * text and its url the second. setItem and invalidateAll set a bit in mDirtyFlags under a lock and
 * request a rebind. executeBindings takes and clears the bits in one locked step and writes all
 * three views whenever either bit was set.
 */
@SuppressWarnings("unchecked")
public class IconTextItemBinding extends ItemPermissionsBinding {
    // bit 0: item changed, bit 1: invalidate all
    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;

    public IconTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots with no id map: root 0, icon 1, title 2, subtitle 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private IconTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);


        this.icon.setTag(null);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);


        this.titleText.setTag(null);


        this.subtitleText.setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Replaces the -1 start value with the invalidate-all bit (2) and schedules the first
        // bind.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = (long) (0L);
        }
        int tabIndex = (int) (0);
        TabItem item = this.item;
        String title = null;
        long changed = dirtyFlags & 3L;
        String url;
        // The item is read only when a bit is set and it is non-null; otherwise the texts stay
        // null and tabIndex stays 0, so a null item clears both texts.
        if (changed != 0L && item != null) {
            tabIndex = item.tabIndex;
            title = item.title;
            url = item.url;
        } else {
            url = null;
        }
        if (changed != 0L) {


            // tabIndex is passed as a drawable resource id.
            this.icon.setImageResource(tabIndex);


            TextViewBindingAdapter.setText(this.titleText, title);

            TextViewBindingAdapter.setText(this.subtitleText, url);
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
    public void setItem(TabItem Item) {
        this.item = Item;
        synchronized (this) {
            // OR keeps any pending invalidate-all bit; the rebind is then requested outside the
            // lock.
            this.mDirtyFlags = (long) (this.mDirtyFlags) | (long) (1L);
        }
        this.notifyPropertyChanged(13);
        requestRebind();
    }
}
