/*
 * Binds the unlock video layout by hand. inflate inflates it, and the constructor finds the
 * content view, ad container and close icon by id, then tags the root so
 * DataBindingUtil.getBinding returns this object. With no variables or observed fields, every
 * binding callback does nothing.
 */
package app.chapter.pager.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ad.dialog.R;

/** Binding of the unlock video page (ul__layout_unlock_video): the content view, the ad container, the close icon. */
public class UnlockVideoBinding extends ViewDataBinding {
    public final FrameLayout contentView;
    public final FrameLayout adContainer;
    public final View closeIcon;

    public UnlockVideoBinding(Object bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // A view missing from the layout leaves its field null.
        contentView = root.findViewById(R.id.content_view);
        adContainer = root.findViewById(R.id.ad_container);
        closeIcon = root.findViewById(R.id.close_icon);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static UnlockVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new UnlockVideoBinding(null, inflater.inflate(R.layout.ul__layout_unlock_video, parent, attach));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
