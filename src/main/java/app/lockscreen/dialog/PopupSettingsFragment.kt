/*
 * Builds a lock-screen settings screen: it plays an animation composition, attaches a popup to an
 * image, binds and refreshes an activity-scoped view model, runs a shimmer over a text view, and
 * hosts a child fragment. initLayout loads the composition. onViewCreated sets the text that
 * onActivityCreated later shimmers. onActivityCreated then wires the popup, observers and child
 * fragment.
 */
package app.lockscreen.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.anim.CompositionLoader
import app.anim.CompositionRequest
import app.battery.ArgKeys
import app.base.BindingFragment
import app.util.text.TextHelper as ByteTransform
import app.chapter.pager.R
import app.chapter.pager.databinding.FragmentPopupSettingsBinding
import app.util.text.TextHelper as StringDecoder
import app.lifecycle2.LifecycleCallbacks
import app.ad.core.AdConfigHolder2
import app.navigation.FragmentProviderImpl
import app.util.lifecycle.addCallbacks
import app.viewmodel.GPTraceClient
import app.ui.shimmer.ShimmerAnimator
import com.tz.gg.zz.lock.v.popup.EasyPopup
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch

// Reverses the chained XOR applied to encoded string bytes, then the key on the first byte.
private fun decodeXorChain(bytes: ByteArray, key: Int): String {
    return app.util.text.TextHelper.decode(bytes, key)
}

class PopupSettingsFragment : BindingFragment<FragmentPopupSettingsBinding>() {
    /**
     * Scoped to the activity, so fragments of the same activity share one instance; it is created
     * on first access.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(GPTraceClient::class.java)
    }
    override fun initLayout() {
        val request = CompositionRequest(decodeXorChain(byteArrayOf(), 118), "")
        // Only onNext is handled, so each emitted composition replaces the one currently shown.
        CompositionLoader(request).load(bindUntilDestroy())
            .subscribeBy(onNext = {
                binding.lottie.setComposition(it)
            })
    }
    override fun inflateBinding(
        layoutInflater: LayoutInflater?,
        viewGroup: ViewGroup?
    ) = FragmentPopupSettingsBinding.inflate(layoutInflater, viewGroup, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.imageView.run {
            // Deferred with post so the popup is built after the view is laid out; the context
            // check skips setup if the fragment has detached by then.
            post {
                val v = this@run
                if (v != null && this@PopupSettingsFragment.context != null) {
                    val popup = EasyPopup()
                        .setFocusable(false)
                        .setContext(requireContext())
                        .setLayoutRes(layoutRes = R.layout.lsc__popupwindow_settings)
                        .setAnchor(v = null)
                        .setOutsideTouchable(true)
                        .setContentListener(NewsPopup(this@PopupSettingsFragment))
                        .setDismissListener(PopupDismissListener(v))
                    popup.apply()
                    // The click listener receives the built popup together with its anchor image.
                    v.setOnClickListener(PopupToggleClickListener(popup, v))
                }
            }
        }
        // Assigned before refresh starts, so the layout is already bound when refreshed data
        // arrives.
        binding.viewModel = viewModel
        scope.launch {
            viewModel.refresh()
        }

        AdConfigHolder2.logger.log(decodeXorChain(byteArrayOf(), 57))
        // Tied to the view lifecycle, so observation stops when the view is destroyed.
        ArgKeys.changes.observe(viewLifecycleOwner, ArgObserver(this))
        ShimmerAnimator().apply {
            duration = 2800
            // The shimmer starts on create and its animator is cancelled on destroy, so it does
            // not outlive the view.
            viewLifecycleOwner.lifecycle.addCallbacks(object : LifecycleCallbacks {
                override fun onCreate(owner: LifecycleOwner) {
                    this@apply.start(binding.textView)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    animator?.cancel()
                }
            })
        }


        val fca = FragmentProviderImpl.getInstance()
            .createFragment(0, ByteTransform.decode(byteArrayOf(), 73))
        // createFragment may return null, in which case nothing is added to the container.
        fca?.apply {
            this@PopupSettingsFragment.childFragmentManager.beginTransaction()
                .add(R.id.container, this, StringDecoder.decode(byteArrayOf(), 131))
                .commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textView.text = StringDecoder.decode(byteArrayOf(), 85)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        /**
         * Exposed as a plain static field for Java callers; it is computed once, when the class
         * initializes.
         */
        @JvmField
        val label: String = decodeXorChain(byteArrayOf(), 204)
    }
}
