package app.databinding.wifi;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.model.ConfigEntry2;

public class TextPairBinding extends TextPairBaseBinding {

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public TextPairBinding(OooOoo.oOOo00O.ooO0o0oO_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    // takes the already mapped views so they can be handed to the super constructor
    private TextPairBinding(OooOoo.oOOo00O.ooO0o0oO_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        titleText.setTag(null);
        subtitleText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(OooOoo.oOOo00O.OooOoo.o0oo0Oo.dataBinding, this);
        oOo000o0();
    }

    @Override
    public void oOo000o0() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        o0OOOO();
    }

    @Override
    public boolean oooo0o00() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void oO0oOo() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ConfigEntry2 model = this.model;

        java.lang.String modelName = null;
        java.lang.String ActionSheetHelper = null;

        if ((dirtyFlags & 3) != 0) {

                if (model != null) {
                    // read model.name
                    modelName = model.name;
                    // read model.value
                    ActionSheetHelper = model.value;
            }

            o000o0O.o0oo0Oo.o0oo0Oo.oo0oo00.o0oo0Oo.o0O00OO0(this.subtitleText, modelName);
            o000o0O.o0oo0Oo.o0oo0Oo.oo0oo00.o0oo0Oo.o0O00OO0(this.titleText, ActionSheetHelper);
        }
    }
    @Override
    public void setModel(ConfigEntry2 Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        o0OOOO();
    }
    @Override
    public boolean oooo0OoO(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
