/*
 * Shows a network-check header with a live count of routes found so far and an underlined link
 * that opens a Wi-Fi list screen. The fragment shares an activity-scoped NetworkCheckViewModel.
 * The view model's routeList drives the count text, and the link's click handler starts navigation
 * through RouteNavigator.
 */
package app.network.check

import app.mvvm.base.BaseBindingFragment
import app.mvvm.base.ViewModelBase
import app.network.ClickDebouncer
import app.network.RouteNavigator
import app.scenes.R.layout as LayoutIds
import androidx.databinding.ViewDataBinding
import app.scenes.databinding.ScenesFragmentLandingHeaderNetworkCheckBinding
import app.scenes.model.ParcelableStringPair

class NetworkCheckFragment : BaseBindingFragment<ViewDataBinding, ViewModelBase>() {

    companion object {
        const val defaultIndex: Int = 0
    }

    override fun getLayoutId(): Int = LayoutIds.scenes_fragment_landing_header_network_check

    /**
     * The provider is keyed to requireActivity(), so all fragments of the same activity get one
     * shared NetworkCheckViewModel and the same routeList. The factory runs only when no instance
     * exists yet.
     */
    override fun getViewModel(): ViewModelBase {
        return androidx.lifecycle.ViewModelProvider(requireActivity(), NetworkCheckViewModelFactory()).get(NetworkCheckViewModel::class.java)
    }

    /**
     * Observing with viewLifecycleOwner stops updates once the view is destroyed, so the binding
     * is never written after that. The text joins helper-produced segments around the list size,
     * and a null list shows 0. For example, three routes give a count of 3.
     */
    override fun initObserver() {
        super.initObserver()
        (mModel as NetworkCheckViewModel).routeList.observe(viewLifecycleOwner) { list ->
            (mBinding as ScenesFragmentLandingHeaderNetworkCheckBinding).tvDeviceCount.text = ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOo00oo(
                byteArrayOf(),
                39,
                (mBinding as ScenesFragmentLandingHeaderNetworkCheckBinding).tvDeviceCount
            )
                .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 19))
                .append(list?.size ?: 0)
                .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 26))
                .toString()
        }
    }

    override fun initView() {
        (mBinding as ScenesFragmentLandingHeaderNetworkCheckBinding).tvLink.text = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 11)
        (mBinding as ScenesFragmentLandingHeaderNetworkCheckBinding).tvLink.paint.flags = android.graphics.Paint.UNDERLINE_TEXT_FLAG
        // The context is read only at tap time. It is passed along with two helper-produced
        // strings and a callback whose result is not used here.
        ClickDebouncer.setDebouncedClickAction((mBinding as ScenesFragmentLandingHeaderNetworkCheckBinding).tvLink) {
            val c = requireContext()
            val type = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 45)
            val callback: IRouteCallback = object : IRouteCallback {
                override fun onResult(route: ParcelableStringPair) {
                }
            }
            RouteNavigator.navigateToWifiList(c, ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 58), type, callback)
        }
    }

    override fun initData() {}
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
