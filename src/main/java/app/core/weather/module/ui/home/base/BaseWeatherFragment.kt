package app.core.weather.module.ui.home.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.base.BindingFragment
import app.core.weather.module.ui.databinding.FragmentWeatherHomeBinding
import app.core.weather.module.ui.home.model.BaseWeatherViewModel

/**
 * The weather home page: a toolbar over a pull-to-refresh area holding the content page that the subclass makes
 * ([createContentFragment]); [getViewModel] gives its model, fetched once ([getViewModelStoreOwnerData]).
 */
abstract class BaseWeatherFragment<B : ViewDataBinding> : BindingFragment<B>() {

    abstract fun getViewModel(): BaseWeatherViewModel

    abstract fun createContentFragment(): Fragment

    private val viewModelData by lazy { getViewModel() }

    fun getViewModelStoreOwnerData(): BaseWeatherViewModel = viewModelData

    @Suppress("UNCHECKED_CAST")
    override fun inflateBinding(paramLayoutInflater: LayoutInflater?, paramViewGroup: ViewGroup?): B =
        FragmentWeatherHomeBinding.inflate(paramLayoutInflater, paramViewGroup, false) as B

    override fun initLayout() {
        val home = binding as FragmentWeatherHomeBinding
        childFragmentManager.beginTransaction().replace(home.contentContainer.id, createContentFragment()).commit()
    }
}
