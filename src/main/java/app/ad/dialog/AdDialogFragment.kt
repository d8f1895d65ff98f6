/*
 * Shows a fragment that loads a native ad into its container and closes its host page when the ad
 * reports certain statuses or the close button is pressed. newInstance puts the ad unit ID in the
 * arguments and the status callback in a field. onViewCreated hands that ID to AdLoader, along
 * with a host wrapping binding.adContainer and the view lifecycle owner. Every status the loader
 * reports, and CLOSE on a button click, goes to the callback before dismissAd runs.
 */
package app.ad.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ads.nativeview.SingleMediaNativeAdRenderer
import app.feed.link.Callback2
import ad.splash.wrapper.AdLoader
import app.ad.ui.model.AdEntry
import ui.host.impl.HostFactory
import app.base.BindingFragment
import app.base.common.ui.view.fragment.HostActivity
import app.ad.dialog.R
import app.ads.config.AdSession2
import app.feature.main.module.res.databinding.AdDialogBinding

class AdDialogFragment : BindingFragment<AdDialogBinding>() {
    /**
     * Defaults to a consumer that ignores every status, so a fragment built without newInstance
     * still has a callback it can call.
     */
    private var statusCallback: Callback2<AdStatus> = AdStatusConsumer

    /**
     * Read from the arguments on each access; a missing Bundle or key gives an empty string.
     */
    private val adUnitId: String get() = arguments?.getString(AD_UNIT_ID).orEmpty()

    override fun inflateBinding(
        inflater: LayoutInflater?, container: ViewGroup?
    ): AdDialogBinding {
        // The close listener is attached here, once per inflated binding, so it exists before the
        // ad starts loading.
        return DataBindingUtil.inflate<AdDialogBinding>(inflater, R.layout.ul__layout_unlock_temp1, container, false, null).apply { closeButton.setOnClickListener(CloseClickListener(this@AdDialogFragment)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback passes each status on before checking it, so the consumer also sees the
        // statuses that close the page.
        AdLoader.getInstance().loadAdIntoHost(adUnitId, HostFactory.of(binding.adContainer), viewLifecycleOwner,
            SingleMediaNativeAdRenderer(), callback = Callback2<AdEntry<AdSession2>> { entry ->
                statusCallback.accept(entry.status)
                // Statuses with ordinal 4, 6 and 7 close the page
                when (entry.status.ordinal) {
                    4 -> {
                        dismissAd()
                    }

                    6, 7 -> {
                        dismissAd()
                    }
                }
            })
    }

    private class CloseClickListener(private val ad: AdDialogFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            ad.statusCallback.accept(AdStatus.CLOSE)
            ad.dismissAd()
        }
    }

    private object AdStatusConsumer : Callback2<AdStatus> {
        override fun accept(status: AdStatus) {
        }
    }

    /**
     * Uses HostActivity.closePage when the activity is one and finishes any other activity; with
     * no attached activity (null) it does nothing.
     */
    private fun dismissAd() {
        val parentActivity: Activity? = getActivity()
        var dismissed = false
        if (parentActivity is HostActivity) {
            parentActivity.closePage()
            dismissed = true
        }
        if (!dismissed) {
            getActivity()?.finish()
        }
    }


    companion object {
        init {
            // Decodes a string that is never used
            app.util.text.TextHelper.decode(byteArrayOf(), 245)
        }

        private const val AD_UNIT_ID = "adUnitId"

        /**
         * The ad unit ID goes into the arguments Bundle, but the callback is only kept in a field
         * that is set after construction.
         */
        fun newInstance(adUnitId: String, statusCallback: Callback2<AdStatus>): AdDialogFragment {
            val args = Bundle()
            val fragment = AdDialogFragment()
            fragment.setArguments(args)
            args.putString(AD_UNIT_ID, adUnitId)
            fragment.statusCallback = statusCallback
            return fragment
        }
    }

}
