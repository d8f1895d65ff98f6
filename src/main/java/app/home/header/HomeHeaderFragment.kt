/*
 * Drives the header bar of the home weather screen: it colours the icons and city text for a light
 * or dark theme, keeps them in step with the scroll state, swaps the main top bar for a news bar,
 * and routes header clicks. initLayout does all setup in order: click listeners, then the theme
 * picked by type, then observers bound to the view lifecycle. Those observers and updateTitleStyle
 * restyle the same views later on. Clicks branch in onClick to navigation, an H5 launch, the share
 * dialog or the view model's loading flag.
 */
package app.home.header

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.network.RouteNavigator
import app.router.core.Router
import app.net.util.EventDispatcher
import app.net.util.AppProxy
import app.ui.kit.util.system.statusbar.setDarkStatusBarText
import app.base.BindingFragment
import app.weather.feature.today.home.R
import app.weather.feature.today.home.databinding.TqFragmentHomeHeaderBinding
import app.weather.voice.broadcast.ScrollState
import app.weather.voice.broadcast.WeatherBroadcastViewModel
import app.share.weather.ShareWeatherFragment
import app.weather.feature.today.service.state.WeatherService
import com.tz.gg.pipe.h5.H5Play
import app.util.coroutine.CoroutineUtils

/**
 * The view model may be null. type picks the starting theme: DEFAULT_TYPE (0) gives white icons
 * with light status bar text, 1 gives black icons with dark status bar text, and any other value
 * keeps the layout's own images and colours.
 */
class HomeHeaderFragment(
    private val viewModel: WeatherBroadcastViewModel?,
    val type: Int
) : BindingFragment<TqFragmentHomeHeaderBinding>(), View.OnClickListener {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Computed once, on first read, from requireContext(), so it must first be read while the
     * fragment is attached. It is true only when the app's package name equals this fixed id.
     */
    private val shareVisible = CoroutineUtils.lazyLoad { requireContext().packageName == "com.mc.mrhtq.tq" }

    fun isShareEnabled(): Boolean = shareVisible.value

    override fun inflateBinding(
        inflater: LayoutInflater?, container: ViewGroup?
    ): TqFragmentHomeHeaderBinding {
        return TqFragmentHomeHeaderBinding.inflate(inflater, container, false)
    }

    override fun initLayout() {
        // The red icon shows only while AppProxy.isEnabled() is false.
        binding.homeTopRedIv.visibility= if(AppProxy.isEnabled()) View.GONE else View.VISIBLE

        binding.homeTopRedIv.setOnClickListener(this)
        binding.homeTopSettingIv.setOnClickListener(this)
        binding.homeTopCityLayout.setOnClickListener(this)
        binding.homeTopShareIv.setOnClickListener(this)
        binding.topNewsBar.newTopBackIv.setOnClickListener(this)
        binding.topNewsBar.newTopBackIv.setOnClickListener(this)
        // With sharing off, the share icon is hidden here and never gets an image in the branches
        // below or in updateTitleStyle.
        if (!isShareEnabled()) {
            binding.homeTopShareIv.visibility = View.GONE
        }

        // For example, type 1 sets the black add-city, share and settings images and black city
        // text, then asks the activity for dark status bar text.
        when (type) {
            DEFAULT_TYPE -> {
                binding.homeTopAddCityIv.setImageResource(R.drawable.tq_add_city_while)
                binding.selectedLocation.setTextColor(resources.getColor(R.color.white))
                if (isShareEnabled()) {
                    binding.homeTopShareIv.setImageResource(R.drawable.mrhtq_ic_title_share)
                }
                binding.homeTopSettingIv.setImageResource(R.drawable.mrhtq_icon_weather_setting)
                requireActivity().setDarkStatusBarText(false)
            }

            1 -> {
                binding.homeTopAddCityIv.setImageResource(R.drawable.tq_add_city_black)
                binding.selectedLocation.setTextColor(resources.getColor(R.color.black))
                if (isShareEnabled()) {
                    binding.homeTopShareIv.setImageResource(R.drawable.mrhtq_ic_title_share_black)
                }
                binding.homeTopSettingIv.setImageResource(R.drawable.mrhtq_ic_setup_black)
                requireActivity().setDarkStatusBarText(true)
            }
        }

        // Tied to the view's lifecycle, like the observers below.
        WeatherService.stateListener.observe(viewLifecycleOwner, HeaderStateObserver(this))
        viewModel?.displayState!!.observe(viewLifecycleOwner, LocationObserver(this))
        // Only the default theme applies the current scroll state at once, so a header built
        // mid-scroll matches the page before the next emission.
        if (type == DEFAULT_TYPE) {
            viewModel?.displayState?.value?.let {
                updateTitleStyle(it)
            }
        }



        // The mapping depends on the scroll mode's enum order: ordinal 1 shows the news bar,
        // ordinal 0 shows the main bar, and any other ordinal leaves both as they are.
        viewModel?.scrollMode?.observe(viewLifecycleOwner) { mode ->
            when (mode.ordinal) {
                1 -> {
                    binding.homeTopBar.visibility = View.GONE
                    binding.topNewsBar.newTopLayout.visibility = View.VISIBLE
                }

                0 -> {
                    binding.homeTopBar.visibility = View.VISIBLE
                    binding.topNewsBar.newTopLayout.visibility = View.GONE
                }

                else -> {}
            }
        }
    }

    /**
     * Above 0.5 alpha the header turns dark, but only if isBlack is set. At 0.5 or below it turns
     * light, but only if isWrite is set. For example, alpha 0.7 with isBlack false changes
     * nothing, and alpha exactly 0.5 falls into the light branch.
     */
    fun updateTitleStyle(state: ScrollState) {
        if (state.alpha > 0.5f) {
            if (state.isBlack) {
                if (isShareEnabled()) {
                    binding.homeTopShareIv.setImageResource(R.drawable.mrhtq_ic_title_share_black)
                }
                binding.homeTopSettingIv.setImageResource(R.drawable.mrhtq_ic_setup_black)
                binding.homeTopAddCityIv.setImageResource(R.drawable.tq_add_city_black)
                binding.selectedLocation.setTextColor(resources.getColor(R.color.black))
                requireActivity().setDarkStatusBarText(true)
            }
        } else {
            if (state.isWrite) {
                binding.selectedLocation.setTextColor(resources.getColor(R.color.white))
                if (isShareEnabled()) {
                    binding.homeTopShareIv.setImageResource(R.drawable.mrhtq_ic_title_share)
                }
                binding.homeTopSettingIv.setImageResource(R.drawable.mrhtq_icon_weather_setting)
                binding.homeTopAddCityIv.setImageResource(R.drawable.tq_add_city_while)
                requireActivity().setDarkStatusBarText(false)
            }
        }

    }

    /**
     * Matches the clicked view against the binding's views by equality, and ignores any other
     * view.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.homeTopSettingIv -> {
                RouteNavigator.navigateWithArg(requireContext(), "/open/activity/container_title", "/open/fragment/about")
            }

            binding.homeTopRedIv -> {
                // The H5 page launches only while attached, but the click event is sent either
                // way.
                if (activity != null) (Router.getService("/h5/play") as H5Play?)?.launch(requireContext())
                EventDispatcher.dispatch("Z_today_red_click")
            }

            binding.homeTopCityLayout -> {
                EventDispatcher.dispatch("Z_today_city_click")
                RouteNavigator.navigateTo(requireContext(), "/weather/city/fragment")
            }

            binding.homeTopShareIv -> {
                EventDispatcher.dispatch("Z_today_share_click")
                // Today's high and low are written onto the merged weather object itself, so the
                // object the view model holds is changed too, before it goes to the share dialog.
                val data = viewModel?.getMergedWeather()!!.value
                // days[0] is taken as today. An empty days list skips the share.
                val today = viewModel?.dailyWeather!!.value?.days?.firstOrNull()
                if (data != null && today != null) {
                    Log.e("====", "share: ");
                    data.temperatureHigh = today.temperatureHigh;
                    data.temperatureLow = today.temperatureLow;
                    val fragment = ShareWeatherFragment(data)
                    fragment.show(parentFragmentManager, "ShareFragment")
                }
            }

            binding.topNewsBar.newTopBackIv -> {
                // The back icon on the news bar only sets the view model's loading flag to true.
                viewModel?.loading!!.value = true
            }
        }
    }

}
