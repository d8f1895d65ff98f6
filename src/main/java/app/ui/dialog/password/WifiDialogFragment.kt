package app.ui.dialog.password

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.AppComponentHolder
import app.base.ImageSizeHelper
import app.base.common.core.dialog.SearchViewModel
import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper
import app.wifi.R.layout as WifiDialogLayouts
import app.databinding.wifi.BaseBinding
import app.util.text.TextHelper as StringCodec

/**
 * Builds a dialog whose title, message and two button actions are set through chained setters.
 * createContentView copies those fields into the binding, wires cancel to DismissClickListener and
 * confirm to DismissClickListener2, and then shows them. The setters therefore have to run before
 * the view is inflated for their values to appear.
 */
class WifiDialogFragment : SearchViewModel() {

    companion object {
        init {
            StringDecoder2.decode(ByteArray(0), 59)
        }
    }

    /**
     * This is assigned in createContentView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseBinding

    /**
     * At a density of 2.0 the margin is 2.0 × 32 + 0.5 = 64.5, which truncates to 64 px. The + 0.5
     * rounds to the nearest pixel.
     */
    override fun getPeekHeight(): Int {
        // Screen size minus a 32dp margin
        return ImageSizeHelper.getScreenHeight() - (TextHelper.getDisplayMetricsFromBytes(ByteArray(0), 171, AppComponentHolder.baseAppComponent.context().resources).density * 32.0f + 0.5f).toInt()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, WifiDialogLayouts.wifi_dialog_common, container, false)
        // The title is shown in subtitleText, and the message is shown in titleText.
        binding.subtitleText.text = title
        binding.titleText.text = message
        binding.extraView.cancelButton.setOnClickListener(DismissClickListener(this))
        binding.extraView.cancelButton.text = secondaryText
        binding.extraView.confirmButton.setOnClickListener(DismissClickListener2(this))
        binding.extraView.confirmButton.text = primaryText
        // The divider between the buttons is shown only when both listeners are set. If either one
        // is null, it is hidden.
        binding.extraView.divider.visibility =
            if (secondaryListener == null || primaryListener == null) View.GONE else View.VISIBLE
        return binding
    }

    @JvmField
    var title: String = ""

    @JvmField
    var message: String = ""

    fun setMessage(message: String): WifiDialogFragment {
        this.message = message
        return this
    }

    @JvmField
    var primaryListener: View.OnClickListener? = null

    @JvmField
    var primaryText: String = ""

    fun setPrimaryAction(
        buttonText: String,
        action: View.OnClickListener
    ): WifiDialogFragment {
        this.primaryText = buttonText
        this.primaryListener = action
        return this
    }

    @JvmField
    var secondaryListener: View.OnClickListener? = null

    @JvmField
    var secondaryText: String = ""

    // Uses the default button text
    fun setSecondaryAction(
        action: View.OnClickListener
    ): WifiDialogFragment {
        // This overwrites any earlier secondaryText, because the method takes no text parameter.
        this.secondaryText = StringCodec.decode(ByteArray(0), 218)
        this.secondaryListener = action
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
