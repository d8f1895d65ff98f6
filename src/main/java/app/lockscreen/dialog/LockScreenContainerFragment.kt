package app.lockscreen.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.kit.core.component.ui.AppComponents
import app.base.BindingFragment
import app.navigation.FragmentProvider
import app.lock.core.common.EventLogger
import app.lock.core.nav.launcher.LauncherOwner
import app.lock.core.screen.resources.IdResources
import app.lock.core.screen.resources.LayoutResources
import app.lock.core.screen.resources.databinding.DialogLockscreenContainerBinding
import app.util.text.codec.impl.StringDecoder
import support.fragment.core.FragmentTransactionRecord
import support.text.StringCipher

class LockScreenContainerFragment : BindingFragment<DialogLockscreenContainerBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogLockscreenContainerBinding {
        return ViewDataBinding.o0oOoo0O(
            inflater,
            LayoutResources.lsc__layout_dialog_lockscreen_container,
            container,
            false,
            null
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val instance = FragmentProvider.getInstance()
        val fragment =
            instance.createFragment(0, StringDecoder.decode(byteArrayOf(), 7))
        if (fragment != null) {
            val manager = childFragmentManager
            val transaction = FragmentTransactionRecord(manager)
            transaction.addOperation(
                IdResources.container,
                fragment,
                StringDecoder.decode(byteArrayOf(), 23),
                1
            )
            transaction.commit()
        }
        binding.closeButton.setOnClickListener {
            val instance = EventLogger
            // Decode the obfuscated string in place.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (107 xor bytes[0].toInt()).toByte()
            instance.log(String(bytes, Charsets.UTF_8));
            this.requireActivity().finish();
        }
        val arrowView = binding.arrowView
        val arrowRun = arguments?.getBoolean(
            StringDecoder.decode(byteArrayOf(), 96),
            false
        ) ?: false
        val arrowVisibility = if (!arrowRun)  8 else 0
        arrowView.visibility = arrowVisibility
        binding.actionButton.setOnClickListener {
            val owner = AppComponents.baseAppComponent.appHost() as? LauncherOwner
            if (owner != null) {
                val inst = EventLogger
                // Decode the obfuscated string in place.
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (95 xor bytes[0].toInt()).toByte()
                inst.log(String(bytes, Charsets.UTF_8));
                val intent = Intent()
                intent.data = Uri.parse(StringCipher.decode(byteArrayOf(), 211))
                val launcher = owner.launcher()
                val context = requireContext()
                launcher.launch(context, intent)
                requireActivity().finish()
            }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val instance =EventLogger
        // Decode the obfuscated string in place.
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (43 xor bytes[0].toInt()).toByte()
        instance.log(String(bytes, Charsets.UTF_8));
    }

    companion object {
        @JvmField
        val TAG: String

        init {
            // Decode the obfuscated string in place.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (120 xor bytes[0].toInt()).toByte()
            TAG = String(bytes, Charsets.UTF_8)
            StringCipher.decode(byteArrayOf(), 121)
        }
    }
}
