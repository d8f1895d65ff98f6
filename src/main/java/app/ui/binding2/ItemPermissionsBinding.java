package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.confirm.TabItem;
import app.ui.common.R;

/** Binding of a permission row, open__item_permissions: icon (tabIndex), name (title), description (url). */
public class ItemPermissionsBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.name, 2);
        viewsWithIds.put(R.id.desc, 3);
        sViewsWithIds = viewsWithIds;
    }

    public final ImageView icon;

    public final TextView name;

    public final TextView desc;

    protected TabItem item;

    // bit 0: item, bit 1: invalidate all
    public long mDirtyFlags = -1L;

    public ItemPermissionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemPermissionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.icon = (ImageView) bindings[1];
        this.name = (TextView) bindings[2];
        this.desc = (TextView) bindings[3];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    public static ItemPermissionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open__item_permissions, root, attachToRoot, null);
    }

    public void setItem(TabItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        TabItem item = this.item;
        if (item != null) {
            this.icon.setImageResource(item.getTabIndex());
            this.name.setText(item.getTitle());
            this.desc.setText(item.getUrl());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
