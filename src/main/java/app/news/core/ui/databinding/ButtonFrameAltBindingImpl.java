/*
 * Gives typed access to four child views of an inflated ad-template layout. The public constructor
 * has mapBindings walk the view tree once and drop each listed view into a five-slot array. The
 * private constructor casts slots 1 to 4, passes them to the base binding, and then tags the root
 * with this binding. Nothing is bound to data, so the update hooks do nothing.
 */
package app.news.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.DataBindingComponent;

import core.news.reader.page.R;

/** Binding of news_ad_tmpl_media_pic (an ad template of the news list). */
public class ButtonFrameAltBindingImpl extends ButtonFrameAltBinding {
    /**
     * Maps each view id to its array slot; slot 0 is not read here, so the root itself gets no
     * field.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.news_tmpl_icon, 1);
        viewIds.put(R.id.news_tmpl_button, 2);
        viewIds.put(R.id.news_tmpl_container, 3);
        viewIds.put(R.id.news_tmpl_title, 4);
    }

    public ButtonFrameAltBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ButtonFrameAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FontScaleButton) bindings[2], (FrameLayout) bindings[3], (FontScaleTextView) bindings[4]);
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
