/*
 * Holds direct references to the popup settings layout's animation, image and shimmer text views,
 * each looked up once by id when the binding is built, plus a view model that is only stored and
 * read back. Nothing is bound automatically: the data-binding hooks do no work, so callers set
 * each view themselves.
 */
package app.chapter.pager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.shimmer.ShimmerTextView;
import app.viewmodel.GPTraceClient;

import com.airbnb.lottie.LottieAnimationView;
import com.ykandroidoya.vbctseasy.urm.krg.R;

/** Binding of lsc__fragment_popup_settings (PopupSettingsFragment): the animation, menu button, shimmer text. */
public class FragmentPopupSettingsBinding extends ViewDataBinding {
    public final LottieAnimationView lottie;
    public final ImageView imageView;
    public final ShimmerTextView textView;
    private GPTraceClient viewModel;

    /**
     * Passes no binding component and zero observable fields to the base, and findViewById gives
     * null for any id missing from the inflated layout.
     */
    public FragmentPopupSettingsBinding(View root) {
        super(null, root, 0);
        lottie = root.findViewById(R.id.lottie);
        imageView = root.findViewById(R.id.image_view);
        textView = root.findViewById(R.id.text_view);
    }

    public static FragmentPopupSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentPopupSettingsBinding(inflater.inflate(R.layout.lsc__fragment_popup_settings, parent, attach));
    }

    public GPTraceClient getViewModel() { return viewModel; }

    public void setViewModel(GPTraceClient viewModel) { this.viewModel = viewModel; }

    @Override
    protected void executeBindings() {}

    @Override
    public void invalidateAll() {}

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
