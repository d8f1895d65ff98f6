/*
 * Wraps the error view layout, whose root serves as the container. mapBindings fills a three-slot
 * array, with the root in slot 0 and the icon and text in slots 1 and 2, and the private
 * constructor casts them into the base binding. TabLayoutBindingImpl builds one of these on its
 * included error view.
 */
package app.news.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import core.news.reader.page.R;

/** Binding of news_layout_error (the error view the article page includes): its root is the container. */
public class ContainerBindingImpl extends ContainerBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.error_icon, 1);
        viewIds.put(R.id.error_text, 2);
    }

    public ContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        // Clears the root's plain tag after mapBindings has read it; the keyed tag set next is
        // stored apart, so it stays.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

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
