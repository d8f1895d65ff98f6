package app.ui.landing.header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.ui.BaseLandingFragment;
import app.mvvm.base.ViewModelBase;

/**
 * The landing header pages' base, as their files use it (imported there as BaseBindingFragment): the layout
 * of {@link #getLayoutId()} bound as {@code mBinding}, and the view model of {@link #getViewModel()} as
 * {@code mModel}, made on first use; then BaseFragment's initData and initView.
 */
public abstract class HeaderBindingFragment<T extends ViewDataBinding> extends BaseLandingFragment {
    private T mBinding;
    private ViewModelBase mModel;

    public abstract int getLayoutId();

    public abstract ViewModelBase getViewModel();

    public T getMBinding() {
        return mBinding;
    }

    public ViewModelBase getMModel() {
        if (mModel == null) {
            mModel = getViewModel();
        }
        return mModel;
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    protected View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }
}
