/*
 * Binds a ConfigEntry2 to a row of two text views. setModel stores the entry and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock, then
 * copies the entry's text into the views.
 */
package app.databinding.wifi;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.model.ConfigEntry2;

public class TextPairBinding extends TextPairBaseBinding {

    /**
     * Starts at -1, so a new binding reports pending work until its first pass.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public TextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are mapped without an id map: slot 0 is the root layout, slot 1 the subtitle
        // view and slot 2 the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    // takes the already mapped views so they can be handed to the super constructor
    private TextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        titleText.setTag(null);
        subtitleText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ConfigEntry2 model = this.model;

        java.lang.String modelName = null;
        java.lang.String ActionSheetHelper = null;

        // Either bit passes this test; with a null model both views get null text.
        if ((dirtyFlags & 3) != 0) {

                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.value
                    ActionSheetHelper = model.getValue();
            }

            // The entry's name goes to subtitleText and its value to titleText, so for name A and
            // value B, titleText shows B and subtitleText shows A.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ActionSheetHelper);
        }
    }
    @Override
    public void setModel(ConfigEntry2 Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Property id 8 is announced before the rebind is requested.
        notifyPropertyChanged(8);
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
