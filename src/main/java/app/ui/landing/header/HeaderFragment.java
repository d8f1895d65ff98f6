package app.ui.landing.header;

import androidx.databinding.ViewDataBinding;

/** {@link HeaderBindingFragment} for the header pages that name no binding type (they cast mBinding). */
public abstract class HeaderFragment extends HeaderBindingFragment<ViewDataBinding> {
}
