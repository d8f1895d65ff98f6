/*
 * Binds the menu header row through ItemRowBinding. mapBindings walks the root and fills an array
 * of four slots, placing each view whose id is in sViewsWithIds at that id's slot; the private
 * constructor casts slots 1 to 3 to the name text, the icon and the tip text and passes them up.
 * setItem only stores the scene, and executeBindings sets nothing, so the row's views are filled
 * by the caller.
 */
package app.wifi.feature.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scenes.model.SceneConfig;
import app.wifi.R;
import app.wifi.databinding.ItemRowBinding;

/** The generated binding of wifi_item_menu_header, a scene shortcut (the one its module's mapper creates). */
public class ConnectionState extends ItemRowBinding {

    /**
     * Id to slot: each slot number must stay below the array size passed to mapBindings, so a new
     * view needs an id here, a slot and a larger count.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_view, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.tip_view, 3);
    }

    /** The bound scene. */
    private SceneConfig mItem;

    public ConnectionState(DataBindingComponent bindingComponent, View root) {
        // Four slots, indexes 0 to 3; this class reads only 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ConnectionState(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
        );
        // Stored under data binding's own tag key, so the binding can be fetched again from its
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(SceneConfig item) {
        // Only stored; no rebind is requested.
        mItem = item;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // Schedules executeBindings, which here changes no view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
