/*
 * Binds the popup result layout by hand. inflate inflates it, and the constructor finds the
 * animation view and the footer and extra texts by id, then tags the root so
 * DataBindingUtil.getBinding returns this object.
 */
package app.chapter.pager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.scenes.R;

/** Binding of nf_fragment_scenes_result, the popup result page (ResultFragment): its animation and two text lines. */
public class FragmentLandingBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final TextView footerView;
    public final TextView extraView;

    public FragmentLandingBinding(Object bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange and hasPendingBindings always return false
        // and nothing needs rebinding.
        super(bindingComponent, root, 0);
        animationView = root.findViewById(R.id.animation_view);
        footerView = root.findViewById(R.id.footer_view);
        extraView = root.findViewById(R.id.extra_view);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static FragmentLandingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true the inflater returns the parent, so the root and the id lookups become
        // the parent's.
        return new FragmentLandingBinding(null, inflater.inflate(R.layout.nf_fragment_scenes_result, parent, attach));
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
