/*
 * Binds an Attribute to a detail row that shows either a value text or an icon beside the title,
 * chosen by the attribute's type. bindItem and invalidateAll set bits in mDirtyFlags under the
 * instance lock and ask for a rebind. executeBindings clears the flags and then writes the title,
 * text and both visibilities on every pass, so nothing from a previous item survives. The
 * container view is exposed but never written here.
 */
package com.app.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.module.mine.R;

import app.model2.Attribute;

/** Binding of a "mine" detail row, mine_item_menu_detail: container, title, value text and image. */
public class DetailMenuBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.text, 3);
        viewsWithIds.put(R.id.icon, 4);
        sViewsWithIds = viewsWithIds;
    }

    public final LinearLayout container;

    public final TextView title;

    public final TextView text;

    public final ImageView icon;

    protected Attribute item;

    // bit 0: item, bit 1: invalidate all
    public long mDirtyFlags = -1L;

    public DetailMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, since slot 4, the icon, is the highest in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DetailMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[1];
        this.title = (TextView) bindings[2];
        this.text = (TextView) bindings[3];
        this.icon = (ImageView) bindings[4];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with a pass due; with no item yet, that pass only clears the flags.
        this.invalidateAll();
    }

    public void bindItem(Attribute item) {
        this.item = item;
        synchronized (this) {
            // Bit 0 marks the item as changed; OR keeps an invalidate-all bit that is still
            // pending.
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        Attribute item = this.item;
        if (item != null) {
            // For type 1 the text is emptied and hidden and the icon is shown; for any other type,
            // such as 0, the value is shown and the icon is hidden.
            boolean image = item.getType() == 1;
            this.title.setText(item.getTitle());
            // Writing an empty string rather than skipping means a row rebound from a value item
            // to a type 1 item keeps no old value.
            this.text.setText(image ? "" : item.getValue());
            // Both visibilities are set on every pass, so a rebind switches a row either way.
            this.text.setVisibility(image ? View.GONE : View.VISIBLE);
            this.icon.setVisibility(image ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with bit 1; the value stays nonzero, so a pass remains due.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
