/*
 * Binds the hotspot header's four text views through mapBindings with a five-slot array: slot 0 is
 * the root and the id map puts each view at 1 to 4. The binding keeps no dirty state and does no
 * expression work. validConnectQr is a plain flag held for callers and is not applied to any view
 * here.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the hotspot scene header (scenes_header_ap): status, share title, SSID and password lines. */
public class HeaderApBinding extends ViewDataBinding {
    /**
     * Filled once in the static block, before any instance is built.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(app.scenes.R.id.cl_status, 1);
        viewIdMap.put(app.scenes.R.id.tv_share_title, 2);
        viewIdMap.put(app.scenes.R.id.iv_connect_qr, 3);
        viewIdMap.put(app.scenes.R.id.cl_password, 4);
    }

    public final TextView clStatus;
    public final TextView tvShareTitle;
    public final TextView ivConnectQr;
    public final TextView clPassword;
    /** Whether the hotspot has a key, so that the SSID line can be shared. */
    public boolean validConnectQr;

    public HeaderApBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, the root at 0 plus the four mapped views; null means the layout has no
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private HeaderApBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        clStatus = (TextView) bindings[1];
        tvShareTitle = (TextView) bindings[2];
        // Whatever view sits at slot 3 is cast to TextView, so the layout must use a text view for
        // that id or construction throws ClassCastException.
        ivConnectQr = (TextView) bindings[3];
        clPassword = (TextView) bindings[4];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static HeaderApBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.scenes.R.layout.scenes_header_ap, parent, attachToParent);
        // When attaching, inflate returns the parent rather than the new view, so the new view is
        // taken as the parent's last child.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return new HeaderApBinding(null, root);
    }

    public boolean getValidConnectQr() {
        return validConnectQr;
    }

    public void setValidConnectQr(boolean validConnectQr) {
        // Only stores the flag and requests no rebind, so no view changes unless a caller reads
        // the flag and acts on it.
        this.validConnectQr = validConnectQr;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
