/*
 * Binds a RelativeLayout holding a recycler and a row made of a layout, a text view and an image,
 * all found by id. It declares no variables and observes nothing, so the dirty flags only mark a
 * pending pass. invalidateAll sets 1 and schedules a rebind, executeBindings clears the flags, and
 * hasPendingBindings reports them.
 */
package app.databinding.wifi;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;


public class WifiInfoBinding extends PanelBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(app.wifi.R.id.item_wifi_info_recycler, 1);
        viewIdMap.put(app.wifi.R.id.item_wifi_info_more_layout, 2);
        viewIdMap.put(app.wifi.R.id.item_wifi_info_more_tv, 3);
        viewIdMap.put(app.wifi.R.id.item_wifi_info_more_iv, 4);
    }

    public final RelativeLayout root;
    public long dirtyFlags = -1L;

    public WifiInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Uses five slots: the root at 0 and the four ids in viewIdMap at 1 to 4. The super call
        // passes them on as image, layout, text and recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // The views are mapped once; index 0 is the layout root.
    private WifiInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[4],
                (LinearLayout) bindings[2],
                (TextView) bindings[3],
                (RecyclerView) bindings[1]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Tagging the root view passed in lets the binding be found from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field is registered, so nothing here requests a rebind.
        return false;
    }
}
