/*
 * Shows a confirmation dialog that cannot be cancelled and is 80% of the screen tall, so it closes
 * only through its two buttons. createBinding inflates the layout and wires the buttons.
 * onActivityCreated then turns the message into clickable text through the activity-scoped view
 * model. The positive button logs an event, reports -1, saves one timestamp into two key-value
 * stores, calls RouterProxy.connect and dismisses. The negative button logs an event, reports -2
 * and dismisses.
 */
package app.dialog.confirm

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.base.ImageSizeHelper
import app.base.core.common.dialog.BaseDialogFragment as BaseDialog
import app.base.core.common.data.prefs.SpUtils as KeyValueStore
import app.ui.common.R.layout as LayoutIds
import app.net.util.EventDispatcher
import app.router.core.impl.RouterProxy
import app.open.main.data.store.KvStore as StoreHolder
import app.util.text.TextHelper as TextCipher
import app.ui.binding2.ConfirmDialogBinding
import app.util.text.TextHelper as StringCipher
import kotlin.math.roundToInt

class ConfirmDialog : BaseDialog() {

    /**
     * Assigned only in createBinding, so onActivityCreated relies on createBinding having run
     * first; reading it earlier throws.
     */
    lateinit var binding: ConfirmDialogBinding

    // Activity-scoped view model, looked up in the activity's store and created with a plain instance factory
    val viewModel: TabTextFormatter by lazy {
        val owner: ViewModelStoreOwner = requireActivity()
        val factory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
        ViewModelProvider(owner, factory).get(TabTextFormatter::class.java)
    }

    override fun getDialogHeight(): Int {
        // For example, a 1920 px screen gives 1920 × 0.8 = 1536 px.
        return (ImageSizeHelper.getScreenHeight() * 0.8f).roundToInt()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToRoot is false, so the base dialog attaches the returned root view itself.
        binding = ViewDataBinding.inflateInternal<ConfirmDialogBinding>(
            inflater,
            LayoutIds.open__layout_welcome1_confirm,
            container,
            false,
            null
        )

        binding.positiveButton.setOnClickListener {
            EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 124))
            // The values -1 and -2 match the platform's positive and negative button constants.
            notifyResult(-1)
            // One reading is reused so both stores record the same instant.
            val now = System.currentTimeMillis()
            StoreHolder.getInstance().mmkv.encode(
                StringCipher.decode(byteArrayOf(), 6),
                now
            )
            KeyValueStore.instance.putLong(
                TextCipher.decode(byteArrayOf(), 254),
                now
            )
            RouterProxy.connect()
            // Allowing state loss keeps a tap after the state is saved from throwing.
            dismissAllowingStateLoss()
        }

        binding.negativeButton.setOnClickListener {
            EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 147))
            notifyResult(-2)
            dismissAllowingStateLoss()
        }

        return binding
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        binding.messageText.text = viewModel.buildClickableText(binding.messageText.text)
        // Without this movement method, link spans in the message would not respond to taps.
        binding.messageText.movementMethod = LinkMovementMethod.getInstance()
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 31))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setCancelable(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }
}
