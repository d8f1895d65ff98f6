/*
 * Abstract binding for a swipe-to-refresh list screen with an included toolbar binding. It stores
 * the container, the RecyclerView, the SwipeRefreshLayout and the header binding as public final
 * fields.
 */
package app.databinding.wifi;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding2.ToolbarContainerBinding;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final ToolbarContainerBinding headerBinding;

    /**
     * The headerBar view is accepted but not stored; the toolbar is reached through headerBinding.
     */
    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount, View headerBar,
                              ToolbarContainerBinding headerBinding, FrameLayout container, RecyclerView recyclerView,
                              SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
