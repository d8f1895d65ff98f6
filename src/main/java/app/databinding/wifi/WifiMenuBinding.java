/*
 * Concrete action-sheet binding that shows one WifiInfo2 as a menu title. setModel stores the
 * network, sets dirty bit 0x1 and requests a rebind. executeBindings takes a snapshot of the flags
 * under the lock, then writes the SSID as the title. From the connected state it picks an icon, a
 * message text and a message colour. invalidateAll sets bit 0x2, which takes the same path with
 * the current model.
 */
package app.databinding.wifi;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.text.TextHelper;
import app.network.receiver.WifiInfo2;
import app.wifi.ui.main.R;

public class WifiMenuBinding extends ActionSheetBinding {

    /**
     * The menu title layout, list and cancel button get slots 4 to 6. Slots 1 to 3 (title,
     * message, icon) are bound views found by tag, not by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_title_layout, 4);
        sViewsWithIds.put(R.id.menu_recycler, 5);
        sViewsWithIds.put(R.id.menu_cancel_tv, 6);
    }
    /**
     * All bits set until invalidateAll stores 2 during construction.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout boundRoot;

    public WifiMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Slot order differs from the superclass argument order: the button is slot 6, the title slot
     * 1, the list slot 5, the icon slot 3, the message slot 2 and the title layout slot 4.
     */
    private WifiMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[4]
        );
        this.boundRoot = (ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        // Clears the marker tags on the three bound views once they have been mapped.
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.messageText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        // Copying and then zeroing under the lock means that a setModel arriving during the rebind
        // marks the binding dirty again instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means the whole pass uses one model, even if it is replaced
        // meanwhile.
        WifiInfo2 model = this.model;
        boolean modelIsConnected = false;
        int messageColor = 0;
        Drawable modelIconConnectedModelIconUnconnect = null;
        String modelSsidEmpty = null;
        String messageValue = null;

        // Either bit 0x1 (setModel) or bit 0x2 (invalidateAll) needs a rebind. For example, after
        // setModel the flags are 0x1 and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the SSID stays null and connected stays false, so the views
                // show the unconnected state with no title.
                if (model != null) {
                    // read model.ssid
                    modelSsidEmpty = model.getSsid();
                    // read model.connected
                    modelIsConnected = model.getConnected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsConnected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // Connected rows use the connected text colour, and other rows use the hint
                // colour.
                messageColor = ViewDataBinding.getColorFromResource(messageText, modelIsConnected ? R.color.WifiColorInfoConnectedText : R.color.OpenColorTextHint);
                // The icon is loaded through AppCompatResources using the icon view's context.
                modelIconConnectedModelIconUnconnect = AppCompatResources.getDrawable(iconView.getContext(), modelIsConnected ? R.drawable.wifi_icon_connected : R.drawable.wifi_icon_unconnect);
                // The message text comes from one of two helper calls, chosen by the connected
                // state.
                messageValue = modelIsConnected ? TextHelper.decode(new byte[]{}, 234) : OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(new byte[]{}, 157);
        }
        // Views are written only in the same case in which the values were computed, so when
        // neither bit is set they keep their current contents.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelSsidEmpty);
            this.iconView.setImageDrawable(modelIconConnectedModelIconUnconnect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageValue);
            this.messageText.setTextColor(messageColor);
        }
    }

    /**
     * Bit 0x2 alone forces the full rebind branch without marking the model as changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Bit 0x1 is ORed into the flags so any other pending bits are kept.
     */
    @Override
    public void setModel(WifiInfo2 model) {
        this.model = model;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Notifies observers using the variable's generated property id, then schedules the
        // rebind.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
