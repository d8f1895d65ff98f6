/*
 * Shows a landing screen that plays an animation and fills two text views from session data, then
 * reports back through a callback after a delay. On first visibility it broadcasts an event
 * carrying the config extras, starts a timer of retryCount seconds and then invokes
 * dismissCallback with true. A second event is broadcast when the view is destroyed.
 */
package app.scenes.result

import OooOoo.ooO0OO0O.o0oo0Oo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.BindingFragment
import app.chapter.pager.databinding.FragmentLandingBinding
import app.feed.link.ResultCallback as AdStatusCallback
import app.net.util.EventDispatcher
import app.ad.loader.ConsentManager
import app.util.text.TextHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ResultFragment : BindingFragment<FragmentLandingBinding>() {
    companion object {
        init {
            TextHelper.decode(byteArrayOf(), 178)
        }
    }

    /**
     * Cleared right after it is invoked, so one timer reports only once; if it is null when the
     * timer ends, nothing is reported.
     */
    var dismissCallback: AdStatusCallback<Fragment, Boolean>? = null

    /**
     * Scoped to the activity, so this fragment shares one instance with the activity.
     */
    val viewModel: ConsentManager by lazy {
        ViewModelProvider(requireActivity())[ConsentManager::class.java]
    }

    override fun inflateBinding(inflater: LayoutInflater?, group: ViewGroup?): FragmentLandingBinding {
        return FragmentLandingBinding.inflate(inflater!!, group, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventDispatcher.broadcast(TextHelper.decode(byteArrayOf(), 135), viewModel.config.extras.orEmpty())
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        EventDispatcher.broadcast(TextHelper.decode(byteArrayOf(), 205), viewModel.config.extras.orEmpty())
        viewScope.launch {
            // Converts seconds to milliseconds: a retryCount of 3 waits 3000 ms, and zero or less
            // skips the wait.
            delay(viewModel.config.retryCount * 1000L)
            dismissCallback?.invoke(this@ResultFragment, true)
            dismissCallback = null
        }
        binding.animationView.apply {
            imageAssetsFolder = o0oo0Oo.oO0O00O(byteArrayOf(), 249)
            setAnimation(o0oo0Oo.oO0O00O(byteArrayOf(), 83))
            playAnimation()
        }

        viewModel.sessionData.getInstance().run {
            binding.footerView.text = footer
            binding.extraView.text = extra
        }
    }
}
