/*
 * Binds a three-picture news row directly on ViewDataBinding and keeps its own final fields
 * instead of a base class's. mapBindings fills a seven-slot array from the id table, and the
 * private constructor copies slots 1 to 6 into subject, source, the more view and the three icons.
 * Slot 0 is not read. The root is then tagged with this binding.
 */
package app.news.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.news.reader.page.R;

/** Binding of news_item_news_image3 (a news row with three pictures, NewsImageAdapter). */
public class ToolbarBinding extends ViewDataBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.news_row_subject, 1);
        viewIds.put(R.id.news_row_source, 2);
        viewIds.put(R.id.news_row_more, 3);
        viewIds.put(R.id.news_row_icon1, 4);
        viewIds.put(R.id.news_row_icon2, 5);
        viewIds.put(R.id.news_row_icon3, 6);
    }

    public final TextView subject;
    public final TextView source;
    /**
     * Typed as a plain View, so any widget at the more id fits without a cast failure.
     */
    public final View more;
    public final ImageView iconImage1;
    public final ImageView iconImage2;
    public final ImageView iconImage3;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 7 covers slots 0 to 6, and the highest slot in the table is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        subject = (TextView) bindings[1];
        source = (TextView) bindings[2];
        more = (View) bindings[3];
        iconImage1 = (ImageView) bindings[4];
        iconImage2 = (ImageView) bindings[5];
        iconImage3 = (ImageView) bindings[6];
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
