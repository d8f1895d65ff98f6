/*
 * Shows a full-screen dialog with no dimming that hosts an ad for one placement and reports one
 * outcome back to a caller. The companion builds the dialog and stores Params both in a field and
 * in the fragment arguments, which onCreate reads back. onViewCreated decides whether the
 * placement is ready. If it is not, it sets a result and dismisses; otherwise it hands the
 * binding's container to AdLoader. On dismissal, onDismiss delivers an AdEntry to resultCallback
 * and clears it, and ResultConsumer lets callers that want only an AdStatus use the same path.
 */
package app.ad.dialog.open

import app.ad.dialog.R
import app.ad.dialog.databinding.OpenDialogAdBinding
import ad.splash.wrapper.AdSourceName as DebugLog
import app.feed.link.Callback2 as Callback
import ad.splash.wrapper.AdLoader
import ui.host.impl.ViewGroupHost
import app.ad.ui.model.AdEntry
import app.ads.config.AdSession2 as AdSession
import app.base.core.common.dialog.BaseDialogFragment as BaseFullThemeDialog
import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.util.text.TextHelper as StringDecryptor

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class OpenAdDialog : BaseFullThemeDialog() {
    companion object {
        fun show(
            placementId: String,
            showSkip: Boolean = true,
            callback: Callback<AdStatus>
        ): OpenAdDialog {
            // Wraps the status-only callback in ResultConsumer so show goes through create;
            // showSkip fills both the second and fourth Params slots, and isCached is false.
            return create(Params(placementId, showSkip, false, showSkip), ResultConsumer(callback))
        }

        fun create(params: Params, callback: Callback<AdEntry<AdSession>>): OpenAdDialog {
            return OpenAdDialog().also {
                it.params = params
                // Only params go into the arguments Bundle, so after the fragment is recreated
                // onCreate restores them while resultCallback starts again as null.
                it.arguments = Bundle().apply { putSerializable(PARAMS, params) }
                it.resultCallback = callback
            }
        }

        private const val PARAMS = "params"
    }

    lateinit var params: Params
    /**
     * Assigned in createBinding; onViewCreated reads adContainer from it, so the view must be
     * inflated first.
     */
    private lateinit var binding: OpenDialogAdBinding
    var resultCallback: Callback<AdEntry<AdSession>>? = null

    fun getBindingVariable() = 49
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getTheme() = R.style.OpenThemeDialog_Full
    fun getBackground(): Drawable {
        // The !! throws if the lookup yields null instead of returning a null Drawable.
        return resources.getDrawable(android.R.color.transparent, null)!!
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.open_dialog_ad,
            parent,
            false
        )
        // params is already restored here because onCreate runs before the view is created; GONE
        // also takes the label out of the layout instead of leaving a blank gap.
        if (params.showSkip) {
            binding.tvSkip.setVisibility(View.VISIBLE)
        } else {
            binding.tvSkip.setVisibility(View.GONE)
        }
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        params = requireArguments().getSerializable(PARAMS) as Params
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A dim amount of 0.0 leaves whatever is behind the full-screen dialog undarkened.
        dialog.window?.setDimAmount(0.0f)
        return dialog
    }

    // Always reports ERROR to the caller; the message depends on whether showing failed.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resultCallback?.accept(
            AdEntry(
                AdSession(params.placementId),
                AdStatus.ERROR,
                if (params.hasError) StringDecoder2.decode(byteArrayOf(), 50)
                else StringDecoder2.decode(byteArrayOf(), 82)
            )
        )
        // Clearing after the first delivery means a later onDismiss call reports nothing, so each
        // callback gets at most one result.
        resultCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            // Immersive full screen, also drawing into the display cutout
            TextHelper.setSystemUiFlags(
                byteArrayOf(),
                252,
                decorView,
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            )
            // The cutout mode exists from API 28; the attributes are read, changed and assigned
            // back because the window applies new LayoutParams on assignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }
        }
        val placementId = params.placementId
        val preload = params.isPreload
        val tag = StringDecryptor.decrypt(byteArrayOf(), 94)
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 166, builder, placementId)
        DebugLog.info(
            tag,
            builder.append(StringDecryptor.decrypt(byteArrayOf(), 59)).append(preload).toString()
        )
        // An empty placement is never ready, and a preload request counts as ready without asking
        // AdLoader. Otherwise isReady decides, and when it returns false the loader is told to
        // showAdWithDefault. For example, a non-empty placement with isPreload false and isReady
        // false gives ready = false.
        val ready = if (placementId.isEmpty()) {
            DebugLog.info(
                StringDecoder2.decode(byteArrayOf(), 17),
                StringDecryptor.decrypt(byteArrayOf(), 125)
            )
            false
        } else {
            if (preload) true else AdLoader.getInstance().isReady(placementId).also {
                if (!it) {
                    DebugLog.info(
                        StringDecoder2.decode(byteArrayOf(), 109),
                        StringDecoder2.decode(byteArrayOf(), 36)
                    )
                    AdLoader.getInstance().showAdWithDefault(placementId)
                }
            }
        }

        // When not ready, the dialog sets result -2 and dismisses with state loss allowed, so this
        // still works after state is saved, and it returns before touching the ad container.
        if (!ready) {
            setResult(-2)
            dismissAllowingStateLoss()
            return
        }
        val placeholder = binding.adContainer
        // The loader gets the binding's container wrapped in a ViewGroupHost, with the dialog
        // passed as the owner and into both callbacks.
        AdLoader.getInstance().loadAdWithConfig(
            placementId,
            ViewGroupHost(placeholder),
            this,
            ConfigApplyCallback(this),
            DialogStateCallback(this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Serializable so it can travel in the arguments Bundle. Only the four constructor properties
     * take part in the data-class equals, hashCode and copy; extra, hasError and label are set
     * after construction, and copy resets them.
     */
    data class Params(
        val placementId: String,
        val isPreload: Boolean,
        val isCached: Boolean,
        val showSkip: Boolean
    ) : java.io.Serializable {
        var extra: String? = null
        /**
         * Chooses which message onDismiss attaches to the ERROR entry.
         */
        var hasError: Boolean = false
        var label: String? = null
        /**
         * Lists the four constructor values, each after its own separator text, and leaves out the
         * body properties.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder2.decode(byteArrayOf(), 235)).append(placementId)
                .append(StringDecoder2.decode(byteArrayOf(), 118)).append(isPreload)
                .append(StringDecoder2.decode(byteArrayOf(), 242))
                .append(isCached)
                .append(StringDecryptor.decrypt(byteArrayOf(), 237)).append(showSkip)
            return TextHelper.finishDecoded(byteArrayOf(70), 111, builder)
        }
    }

    /**
     * Adapts a status-only Callback to the AdEntry callback the dialog holds, dropping the session
     * and message and passing on only entry.status.
     */
    private class ResultConsumer(private val callback: Callback<AdStatus>) :
        Callback<AdEntry<AdSession>> {
        override fun accept(entry: AdEntry<AdSession>) {
            callback.accept(entry.status)
        }
    }
}
