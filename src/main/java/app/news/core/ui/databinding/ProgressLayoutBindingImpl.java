/*
 * Has the same shape as the loading layout's binding but serves the news tab's host. mapBindings
 * places the root in slot 0, the container in slot 1 and the progress bar in slot 2, and the
 * private constructor forwards them as container, bar and root. The root's tag, keyed by the
 * data-binding id, then points back at this object.
 */
package app.news.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import core.news.reader.page.R;

/** Binding of news_fragment_container (the news tab's host, NewsDetailFragment). */
public class ProgressLayoutBindingImpl extends ProgressLayoutBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.container_layout, 1);
        viewIds.put(R.id.progress_bar, 2);
    }

    public ProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ProgressBar) bindings[2], (ConstraintLayout) bindings[0]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /**
     * Empty because the layout declares no expressions to push into its views.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
