/*
 * Hosts the home weather screen: it adds the pull-to-refresh toolbar background and a weather
 * content fragment to the shared base fragment, and ends the refresh animation whenever the home
 * view model reports a refresh state.
 */
package com.dn.defaultweather.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.home.fragment.WeatherContentFragment
import app.core.home.viewmodel.HomeViewModel
import app.core.weather.module.common.state.HomeState
import app.core.weather.module.ui.databinding.FragmentWeatherHomeBinding
import app.core.weather.module.ui.home.base.BaseWeatherFragment
import app.core.weather.module.ui.home.model.BaseWeatherViewModel
import app.weather.res.R
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.concurrent.atomic.AtomicBoolean

@Route(path = "/composeWeather/home/fragment")
class TqHomeFragment :
    BaseWeatherFragment<FragmentWeatherHomeBinding>() {

    override fun getViewModel(): BaseWeatherViewModel = run {
        // Scoping to the activity makes every fragment of that activity share one HomeViewModel,
        // and NewInstanceFactory builds it through its no-argument constructor.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(HomeViewModel::class.java)
    }

    override fun initLayout() {
        super.initLayout()
        binding.toolbarLayout.setBackgroundResource(R.drawable.toolbar_bg_sunny)
        // Any emission of refreshState, whatever its value, stops the pull-to-refresh indicator,
        // and the observer lives only as long as this fragment.
        getViewModelStoreOwnerData().refreshState.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
        })
    }

    override fun createContentFragment(): Fragment {
        return WeatherContentFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new AtomicBoolean replaces whatever HomeState held before, marking the home screen as
        // created each time onCreate runs.
        HomeState.homeCreated = AtomicBoolean(true)
    }
}
