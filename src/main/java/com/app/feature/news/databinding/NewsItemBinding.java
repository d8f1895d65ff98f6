/*
 * Holds the three text views of a news row, found once when the binding is built, so callers set
 * their text directly; with no bound variables, its update hooks do nothing and nothing is ever
 * pending.
 */
package com.app.feature.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.feature.news.R;

/** Binding of news_item_news (a text row of the news list, NewsItemDelegate): title, author, source. */
public class NewsItemBinding extends ViewDataBinding {
    /**
     * Gives each view id its slot in the array that mapBindings fills; the constructor reads slots
     * 1 to 3 into the fields.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.news_row_title, 1);
        viewIds.put(R.id.news_row_author, 2);
        viewIds.put(R.id.news_row_source, 3);
    }

    public final TextView title;
    public final TextView author;
    public final TextView source;

    public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes the array to reach slot 3, the highest in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        title = (TextView) bindings[1];
        author = (TextView) bindings[2];
        source = (TextView) bindings[3];
        // Tags the root with this binding so the data binding library can find the binding again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
