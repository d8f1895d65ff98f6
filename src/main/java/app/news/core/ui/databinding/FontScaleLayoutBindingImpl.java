/*
 * Exposes the parts of a news-list ad row: three texts, a button, two images and the root layout.
 * mapBindings fills a seven-slot array, with the root in slot 0 and the id-listed views in slots 1
 * to 6. The private constructor hands them to the base binding with the root passed last, then
 * tags the root so the binding can be found again from the view.
 */
package app.news.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import core.news.reader.page.R;

/** Binding of news_item_news_ad (an ad row of the news list, NewsAdDelegate). */
public class FontScaleLayoutBindingImpl extends FontScaleLayoutBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.news_row_first_text, 1);
        viewIds.put(R.id.news_row_button, 2);
        viewIds.put(R.id.news_row_image, 3);
        viewIds.put(R.id.news_row_second_text, 4);
        viewIds.put(R.id.news_row_second_image, 5);
        viewIds.put(R.id.news_row_third_text, 6);
    }

    public FontScaleLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private FontScaleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters; swapping two slots of
        // the same type, such as 1 and 4, would compile and bind the wrong text view.
        super(bindingComponent, root, 0, (FontScaleTextView) bindings[1], (FontScaleButton) bindings[2], (ImageView) bindings[3], (FontScaleTextView) bindings[4], (ImageView) bindings[5], (FontScaleTextView) bindings[6], (ConstraintLayout) bindings[0]);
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
