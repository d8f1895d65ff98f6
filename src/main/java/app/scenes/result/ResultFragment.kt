package app.scenes.result

import OooOoo.ooO0OO0O.o0oo0Oo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.BindingFragment
import app.chapter.pager.databinding.FragmentLandingBinding
import app.feed.link.AdStatusCallback
import app.net.util.EventDispatcher
import app.ad.loader.ConsentManager
import kotlin.experimental.xor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ResultFragment : BindingFragment() {
    companion object {
        init {
            // Decodes in place: each byte is XORed with its predecessor, the first one with a fixed key.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = bytes[i] xor bytes[i - 1]
            }
            bytes[0] = 178.toByte() xor bytes[0]
            String(bytes, Charsets.UTF_8)
        }
    }

    var dismissCallback: AdStatusCallback<Fragment, Boolean>? = null

    val viewModel: ConsentManager by lazy {
        ViewModelProvider(requireActivity())[ConsentManager::class.java]
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return FragmentLandingBinding.inflate(inflater, group, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Decodes the event name in place: each byte is XORed with its predecessor, the first one with a fixed key.
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = bytes[i] xor bytes[i - 1]
        }
        bytes[0] = 135.toByte() xor bytes[0]
        EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), viewModel.config.extras)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Decodes the event name in place: each byte is XORed with its predecessor, the first one with a fixed key.
        val bytes = byteArrayOf()
        for (i in 26 downTo 1) {
            bytes[i] = bytes[i] xor bytes[i - 1]
        }
        bytes[0] = 205.toByte() xor bytes[0]
        EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), viewModel.config.extras)
        viewScope.launch {
            delay(viewModel.config.delaySeconds * 1000L)
            dismissCallback?.invoke(this@ResultFragment, true)
            dismissCallback = null
        }
        binding<FragmentLandingBinding>().animationView.apply {
            imageAssetsFolder = o0oo0Oo.oO0O00O(byteArrayOf(), 249)
            setAnimation(o0oo0Oo.oO0O00O(byteArrayOf(), 83))
            o0o00oO()
        }

        viewModel.sessionData.actionItem.run {
            binding<FragmentLandingBinding>().footerView.text = footer
            binding<FragmentLandingBinding>().extraView.text = extra
        }
    }
}
