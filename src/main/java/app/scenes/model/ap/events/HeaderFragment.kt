/*
 * Fills the hotspot header views once the activity is created, using the HotspotConfig held in the
 * activity's WifiApViewModel. With a config, the SSID line is a prefix plus the ssid. A non-empty
 * key is shown the same way, while an empty key turns the password line into an underlined link
 * that tries several launchers on click. Without a config both lines get fixed texts, and
 * validConnectQr is true only when a non-empty key exists.
 */
package app.scenes.model.ap.events

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BindingFragment
import app.scenes.databinding.HeaderApBinding
import app.tether.hotspot.controller.HotspotController2

class HeaderFragment : BindingFragment<HeaderApBinding>() {

    /**
     * Scoped to the activity rather than the fragment, so this reads the same WifiApViewModel
     * instance as anything else using that activity.
     */
    private val viewModelLazy by lazy { ViewModelProvider(requireActivity()).get(WifiApViewModel::class.java) }

    override fun inflateBinding(inflater: LayoutInflater?, container: ViewGroup?): HeaderApBinding {
        return HeaderApBinding.inflate(inflater!!, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.clStatus.text = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 128)
        binding.tvShareTitle.text = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 130)
        val configEvent = viewModelLazy.eventData.value
        // Both the event and its content may be null, which takes the else branch; a non-null
        // content of another type would throw here instead.
        val config = configEvent?.content as HotspotController2.HotspotConfig?
        if (config != null) {
            binding.ivConnectQr.text = ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOo00oo(byteArrayOf(), 105, binding.ivConnectQr)
                .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 157))
                .append(config.ssid)
                .toString()
            if (config.preSharedKey.isNullOrEmpty()) {
                binding.clPassword.text = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 21)
                // ORs the underline bit into the existing flags so the other paint flags stay set.
                binding.clPassword.paintFlags = binding.clPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                binding.clPassword.setOnClickListener {
                    // List order sets the priority: both component launchers are tried before the
                    // action-based one.
                    val popupLauncher: List<ActivityLauncher> = listOf(
                        ComponentIntentLauncher(this@HeaderFragment),
                        OtherComponentIntentLauncher(this@HeaderFragment),
                        ActionIntentLauncher(this@HeaderFragment)
                    )
                    val context = it.context
                    // Try each launcher in turn until one manages to open a screen
                    popupLauncher.any { launcher -> launcher.startActivity(context) }
                }
            } else {
                binding.clPassword.text = ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOo00oo(byteArrayOf(), 50, binding.clPassword)
                    .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 107))
                    .append(config.preSharedKey)
                    .toString()
            }
        } else {
            binding.ivConnectQr.text = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 10)
            binding.clPassword.text = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 154)
        }
        // Worked cases: a null config gives a null key, isNullOrEmpty is true, so this is false; a
        // key of "abc" gives true.
        binding.validConnectQr = !config?.preSharedKey.isNullOrEmpty()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returning true makes the any call in the click handler stop; false moves on to the next
     * launcher.
     */
    fun interface ActivityLauncher {
        fun startActivity(context: Context): Boolean
    }
}
