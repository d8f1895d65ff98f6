/*
 * Wraps a video news row. mapBindings fills a four-slot array with the root in slot 0 and title,
 * image and subtitle in slots 1 to 3, per the id table. The private constructor passes them to the
 * base binding with the root last, and the root is then tagged so a later lookup from the row view
 * returns this binding.
 */
package app.news.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import core.news.reader.page.R;

/** Binding of news_item_news_video (a video news row, NewsVideoAdapter). */
public class TextImageBindingImpl extends TextImageBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.news_row_title, 1);
        viewIds.put(R.id.news_row_image, 2);
        viewIds.put(R.id.news_row_subtitle, 3);
    }

    public TextImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private TextImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FontScaleTextView) bindings[1], (ImageView) bindings[2], (FontScaleTextView) bindings[3], (ConstraintLayout) bindings[0]);
        // Without this tag, looking up a binding from a reused row view would find none.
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
