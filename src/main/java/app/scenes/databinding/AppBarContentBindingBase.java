/*
 * Base binding for a page with an app bar, a content area and a header include. It keeps only the
 * header include and registers it as a contained binding, so the include's rebinds are tied to
 * this one.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.binding2.ToolbarContainerBinding;

public abstract class AppBarContentBindingBase extends ViewDataBinding {
    public final ToolbarContainerBinding includeHeader;

    public AppBarContentBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar,
            FrameLayout contentLayout, FrameLayout headerLayout, ToolbarContainerBinding includeHeader) {
        super(bindingComponent, root, localFieldCount);
        this.includeHeader = includeHeader;
        setContainedBinding(includeHeader);
    }
}
