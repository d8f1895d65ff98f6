/*
 * Holds the tools page's toolbar block and grid, looked up by id in a root that is already
 * inflated. The toolbar block gets its own small holder, so the toolbar is reached through that
 * holder. No variables are bound, so the update hooks do nothing.
 */
package com.app.module.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.R;

/** Binding of the tools page (cleanupx_fragment_tools): its toolbar block and the tools grid. */
public class CleanupxFragmentToolsBinding extends ViewDataBinding {
    public final ToolbarInclude toolbarInclude;
    public final RecyclerView recyclerView;

    public CleanupxFragmentToolsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The toolbar is searched for inside the block's view, not the whole page, so the block
        // must be found first; a null block throws inside ToolbarInclude.
        toolbarInclude = new ToolbarInclude(root.findViewById(R.id.toolbar_include));
        recyclerView = root.findViewById(R.id.recyclerView);
        // Tags the root with this binding so the data binding library can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /** The toolbar block: its strip and the toolbar. */
    public static class ToolbarInclude {
        public final View root;
        public final Toolbar toolbar;

        ToolbarInclude(View root) {
            this.root = root;
            toolbar = root.findViewById(R.id.toolbar);
        }

        public View getRoot() {
            return root;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
