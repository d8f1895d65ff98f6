/*
 * Binds a ConfigEntry to a row with a title, an icon, a status layout and a progress bar, and
 * picks the state to show from the entry's custom flag. setModel stores the entry and sets bit
 * 0x1, invalidateAll sets bit 0x2, and executeBindings takes and clears those bits under the
 * object lock before it writes the text, the colour and the visibilities. The title, icon, status
 * layout and model come from ConnectingCallback; the root layout and the progress bar are fields
 * of this class.
 */
package app.databinding.wifi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.config.model.ConfigEntry;
import app.util.text.TextHelper;

public class ProgressItemBinding extends ConnectingCallback {

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final ProgressBar progressBar;

    /**
     * Five views are mapped without an id map: slot 0 is the root layout, 1 the title, 2 the
     * status FrameLayout, 3 the icon and 4 the progress bar.
     */
    public ProgressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    // takes the already mapped views so they can be handed to the super constructor
    private ProgressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[3],
                (FrameLayout) bindings[2]);
        titleText.setTag(null);
        iconView.setTag(null);
        statusLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar = (ProgressBar) bindings[4];
        progressBar.setTag(null);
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
        // The flags are copied and zeroed under the lock, so a setModel call made during binding
        // sets a new bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one entry even if setModel
        // runs at the same time.
        ConfigEntry model = this.model;

        String ActionSheetHelper = null;
        int textColorPrimaryModelIsSavingTextView60 = 0;
        int progressVisibility;
        int statusVisibility;
        int iconVisibility;

        // Both the model bit 0x1 and the invalidate bit 0x2 pass this test, so either one
        // recomputes every value.
        if ((dirtyFlags & 3) != 0) {
            int modelIsSaving;
            if (model != null) {
                // read model.flags
                modelIsSaving = model.getCustomFlag();
                // read model.label
                ActionSheetHelper = model.getItemLabel();
            } else {
                // A null model acts as flag 0: the progress bar is gone, the title uses the hint
                // colour, the status layout is visible and the icon is gone, and the null label
                // still goes through TextHelper.
                modelIsSaving = 0;
            }

            boolean modelIsSavingBoolean0 = (modelIsSaving) == (2);
            boolean modelIsSavingBoolean1 = (modelIsSaving) == (1);
            boolean modelIsSavingBoolean2 = (modelIsSaving) == (3);

            // Before it reaches the title, the label is rebuilt through TextHelper, using a
            // builder that starts from the model label.
            ActionSheetHelper = TextHelper.appendDecodedOnly(new byte[]{}, 222, TextHelper.newBuilderOf(ActionSheetHelper));

            if ((dirtyFlags & 3) != 0) {
                if(modelIsSavingBoolean0) {
                    dirtyFlags |= 0x8;
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 0x4;
                    dirtyFlags |= 0x10;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= modelIsSavingBoolean1 ? 0x80 : 0x40;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= modelIsSavingBoolean2 ? 0x200 : 0x100;
            }

            // flags 2 shows the progress bar and the normal text colour,
            // flags 1 hides the status layout, flags 3 shows the icon
            progressVisibility = modelIsSavingBoolean0 ? View.VISIBLE : View.GONE;
            textColorPrimaryModelIsSavingTextView60 = ViewDataBinding.getColorFromResource(titleText,
                    modelIsSavingBoolean0 ? app.wifi.R.color.OpenColorText : app.wifi.R.color.OpenColorTextHint);
            // Worked case, flag 3: the progress bar is gone, the title uses the hint colour, the
            // status layout is visible and the icon is visible.
            statusVisibility = modelIsSavingBoolean1 ? View.GONE : View.VISIBLE;
            iconVisibility = modelIsSavingBoolean2 ? View.VISIBLE : View.GONE;
        } else {
            progressVisibility = 0;
            statusVisibility = 0;
            iconVisibility = 0;
        }

        // This runs only when the values above were computed; otherwise the views keep their last
        // state.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ActionSheetHelper);
            this.titleText.setTextColor(textColorPrimaryModelIsSavingTextView60);
            this.iconView.setVisibility(iconVisibility);
            this.statusLayout.setVisibility(statusVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public void setModel(ConfigEntry Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        // After bit 0x1 is marked, property id 8 is announced and a rebind is scheduled, which
        // later runs executeBindings.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
