/*
 * Abstract binding for a list screen that keeps four public final fields: a nested
 * ContainerBinding header, the swipe-refresh layout, the recycler view and the root constraint
 * layout.
 */
package app.news.core.ui.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final app.news.core.ui.databinding.ContainerBinding header;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.refresh.recycler.XRecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.refresh.XSwipeRefreshLayout swipeRefresh;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * The parameter view goes to ViewDataBinding, and the field root is a separate
     * ConstraintLayout argument. View arguments run header, swipeRefresh, recyclerView, root.
     */
    public RefreshListBinding(Object bindingComponent, android.view.View view, int localFieldCount
            , app.news.core.ui.databinding.ContainerBinding header
            , androidx.appcompat.widget.refresh.XSwipeRefreshLayout swipeRefresh
            , androidx.appcompat.widget.refresh.recycler.XRecyclerView recyclerView
            , androidx.constraintlayout.widget.ConstraintLayout root
    ) {
        super(bindingComponent, view, localFieldCount);
        this.header = header;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.root = root;
    }

}
