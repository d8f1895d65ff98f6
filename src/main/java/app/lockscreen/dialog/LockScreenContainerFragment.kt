/*
 * Runs the lock-screen container dialog. When its activity is created, it embeds a child fragment
 * made by FragmentProviderImpl and sets the arrow's visibility from an argument flag. It also
 * wires two buttons. The close button logs an event and finishes the host activity. The action
 * button acts only when the app host is a LauncherOwner: it logs an event, launches an intent
 * carrying a parsed URI, then finishes the activity. A separate event is logged from the
 * first-visible hook.
 */
package app.lockscreen.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.AppComponentHolder as AppComponents
import app.base.BindingFragment
import app.navigation.FragmentProviderImpl
import app.lock.core.common.EventLogger
import app.lock.core.nav.launcher.LauncherOwner
import com.ykandroidoya.vbctseasy.urm.krg.R
import app.lock.core.screen.resources.databinding.DialogLockscreenContainerBinding
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as StringCipher

class LockScreenContainerFragment : BindingFragment<DialogLockscreenContainerBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): DialogLockscreenContainerBinding {
        // attachToRoot is false, so the layout is not added to container here. The fragment
        // framework attaches the returned view.
        return ViewDataBinding.inflateInternal(
            inflater,
            R.layout.lsc__layout_dialog_lockscreen_container,
            container,
            false,
            null
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val instance = FragmentProviderImpl.getInstance()
        val fragment =
            instance.createFragment(0, StringDecoder.decode(byteArrayOf(), 7))
        // createFragment can return null. In that case the container stays empty and no
        // transaction is made.
        if (fragment != null) {
            val manager = childFragmentManager
            val transaction = manager.beginTransaction()
            // childFragmentManager ties the embedded fragment's lifecycle to this fragment rather
            // than to the activity.
            transaction.add(
                R.id.container,
                fragment,
                StringDecoder.decode(byteArrayOf(), 23)
            )
            transaction.commit()
        }
        binding.closeButton.setOnClickListener {
            val instance = EventLogger
            // Decode the obfuscated string in place.
            val bytes = byteArrayOf()
            instance.log(app.util.text.TextHelper.decode(bytes, 107));
            this.requireActivity().finish();
        }
        val arrowView = binding.arrowView
        // A missing arguments bundle or a missing key both yield false, which hides the arrow.
        val arrowRun = arguments?.getBoolean(
            StringDecoder.decode(byteArrayOf(), 96),
            false
        ) ?: false
        // 8 is View.GONE and 0 is View.VISIBLE. A false flag removes the arrow from layout
        // entirely rather than just hiding it.
        val arrowVisibility = if (!arrowRun)  8 else 0
        arrowView.visibility = arrowVisibility
        binding.actionButton.setOnClickListener {
            // as? gives null when the host is not a LauncherOwner. The click then does nothing: no
            // log, no launch, and the activity stays open.
            val owner = AppComponents.baseAppComponent.appHost() as? LauncherOwner
            if (owner != null) {
                val inst = EventLogger
                // Decode the obfuscated string in place.
                val bytes = byteArrayOf()
                inst.log(app.util.text.TextHelper.decode(bytes, 95));
                val intent = Intent()
                intent.data = Uri.parse(StringCipher.decode(byteArrayOf(), 211))
                val launcher = owner.launcher()
                val context = requireContext()
                launcher.launch(context, intent)
                // finish comes after launch, so requireContext above still has an attached
                // activity.
                requireActivity().finish()
            }
        }
    }

    /**
     * super runs first, then the visibility event is logged.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        val instance =EventLogger
        // Decode the obfuscated string in place.
        val bytes = byteArrayOf()
        instance.log(app.util.text.TextHelper.decode(bytes, 43));
    }

    companion object {
        @JvmField
        val TAG: String

        init {
            // Decode the obfuscated string in place.
            val bytes = byteArrayOf()
            TAG = app.util.text.TextHelper.decode(bytes, 120)
            StringCipher.decode(byteArrayOf(), 121)
        }
    }
}
