/*
 * Binds the landing page by mapping its views once at construction. The included header becomes a
 * nested ToolbarContainerBinding, while the content and guide frames are plain views. The page has
 * no variables of its own. Executing, invalidating and pending checks are therefore all forwarded
 * to the header binding, and the lifecycle owner is passed down so the header's LiveData bindings
 * observe too.
 */
package app.core.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding2.ToolbarContainerBinding;

/** Binding of a scene's landing page (scenes_fragment_landing_news): header bar, scene content, guide. */
public class AppBarContentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // There are four slots: index 0 is the root, 1 is the included header, and 2 and 3 are the
        // frames that viewIdMap places by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"open_include_header"}, new int[]{1},
                new int[]{app.core.scenes.R.layout.open_include_header});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(app.core.scenes.R.id.content, 2);
        viewIdMap.put(app.core.scenes.R.id.guide_container, 3);
    }

    public final ToolbarContainerBinding scenesToolbarView;
    public final FrameLayout content;
    public final FrameLayout guideContainer;

    public AppBarContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private AppBarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.scenesToolbarView = (ToolbarContainerBinding) bindings[1];
        this.content = (FrameLayout) bindings[2];
        this.guideContainer = (FrameLayout) bindings[3];
        // Makes this the header's containing binding, so rebind requests from the header go
        // through this binding.
        setContainedBinding(this.scenesToolbarView);
        // Clears the root's plain tag, then stores this binding under the dataBinding key, where
        // DataBindingUtil looks it up.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        scenesToolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(scenesToolbarView);
    }

    @Override
    public void invalidateAll() {
        scenesToolbarView.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return scenesToolbarView.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
