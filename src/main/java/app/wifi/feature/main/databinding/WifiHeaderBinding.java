/*
 * Makes the Wi-Fi header binding from an inflated root. mapBindings fills a five-slot array using
 * sViewsWithIds, and the private constructor casts slots 1 to 4 to the icon, title, subtitle and
 * list and passes them to the abstract header binding. Nothing is bound from data: executeBindings
 * is empty, hasPendingBindings and onFieldChange report false, so the fragment sets the views
 * through the fields.
 */
package app.wifi.feature.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.wifi.R;

/** The generated binding of wifi_fragment_wifi_header (the one its module's mapper creates). */
public class WifiHeaderBinding extends app.wifi.databinding.WifiHeaderBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wifi_icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        // Slots 1 to 4 match the cast order in the private constructor below; changing one means
        // changing both.
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public WifiHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 to 4, one more than the highest slot mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WifiHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
        );
        // Clears the root's plain tag before the binding is stored under its own tag key.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests a rebind, which runs the empty executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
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
