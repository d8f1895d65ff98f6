// Stands in for the binding that the data-binding compiler writes for the openlib module's
// open_include_header layout (not served): the header bar that the Wi-Fi pages include.
package com.vellafen.openlib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.ykandroidoya.vbctseasy.urm.krg.R;

import app.ui.binding2.ToolbarContainerBinding;

public class OpenIncludeHeaderBinding extends ToolbarContainerBinding {
    public OpenIncludeHeaderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, (LinearLayout) root, (Toolbar) root.findViewById(R.id.toolbar));
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
