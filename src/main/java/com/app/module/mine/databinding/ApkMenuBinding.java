/*
 * Binds an EmptyAttribute to an app row and writes only its title; the icon and badge views are
 * left for callers to fill. bindItem stores the item and sets a dirty bit, then requestRebind
 * leads the library to run executeBindings, which clears the flags and copies the title.
 * mDirtyFlags is read and written under the instance lock, and hasPendingBindings reports from it.
 */
package com.app.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.module.mine.R;

import app.model2.EmptyAttribute;

/** Binding of a "mine" app row, mine_item_menu_apk: icon, badge icon and title. */
public class ApkMenuBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.badge, 2);
        viewsWithIds.put(R.id.title, 3);
        sViewsWithIds = viewsWithIds;
    }

    public final ImageView icon;

    public final ImageView badge;

    public final TextView title;

    protected EmptyAttribute item;

    // bit 0: item, bit 1: invalidate all
    public long mDirtyFlags = -1L;

    public ApkMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, enough for slots 1 to 3 in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ApkMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.icon = (ImageView) bindings[1];
        this.badge = (ImageView) bindings[2];
        this.title = (TextView) bindings[3];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the invalidate-all bit, so a first pass is due even before bindItem; with no item,
        // that pass only clears the flags.
        this.invalidateAll();
    }

    public void bindItem(EmptyAttribute item) {
        this.item = item;
        synchronized (this) {
            // Bit 0 marks the item as changed; OR keeps a pending invalidate-all bit set.
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the item is read, so a bindItem arriving during the pass
            // sets them again and another pass is scheduled.
            this.mDirtyFlags = 0L;
        }
        EmptyAttribute item = this.item;
        // A null item leaves the title as it was.
        if (item != null) {
            this.title.setText(item.getTitle());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 1; the value is still nonzero, so a pass stays
            // due.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both the initial -1 and the 2 set by the constructor count as pending until
            // executeBindings runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
