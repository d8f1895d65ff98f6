/*
 * Binds the banner ad template's title, icon, description and container. mapBindings fills a
 * five-slot array from the id table, the private constructor casts slots 1 to 4 in the base
 * binding's parameter order, and the root is tagged with this binding. There are no variables, so
 * none of the rebinding hooks below has work to do.
 */
package app.news.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import core.news.reader.page.R;

/** Binding of news_ad_tmpl_media_simple (the article page's banner ad template). */
public class HeaderBindingImpl extends HeaderBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.news_tmpl_title, 1);
        viewIds.put(R.id.news_tmpl_icon, 2);
        viewIds.put(R.id.news_tmpl_desc, 3);
        viewIds.put(R.id.news_tmpl_container, 4);
    }

    public HeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (FrameLayout) bindings[4]);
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
        // No observable field is watched, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
