/*
 * Handles a click in the money-task dialog by dispatching an event, loading an ad through AdLoader
 * and reacting to the AdStatus it reports back. The callback switches on the status ordinal, so it
 * depends on the declaration order of AdStatus. Ordinal 6 closes the dialog, 7 shows an error
 * toast, and 3 dispatches another event and hands SourceHandlerLambda to EventReporter; any other
 * ordinal does nothing.
 */
package dialogactions

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.AppComponentHolder
import app.common.lib.core.R
import app.ad.loader2.AdLoader
import app.common.lib.core.databinding.MoneyTaskBinding
import app.ui.coin.EventReporter
import app.net.util.EventDispatcher
import app.util.text.TextHelper as StringDecoder2
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import es.dmoury.toasty.R as ToastyR

class MoneyTaskClickListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.instance.dispatch(StringDecoder2.decode(byteArrayOf(), 166))
        AdLoader.loadAd(
            StringDecoder2.decode(byteArrayOf(), 201),
            dialog.childFragmentManager
        ) { status: AdStatus ->
            when (status.ordinal) {
                6 -> {
                    // The close code -2 is set before dismissing, and dismissAllowingStateLoss
                    // avoids an exception if the host state was already saved.
                    dialog.closeWithCode(-2)
                    dialog.dismissAllowingStateLoss()
                }

                7 -> {
                    val errorText: String = dialog.getString(R.string.get_award_err)
                    val imageButton = (dialog.getBinding() as MoneyTaskBinding).imageButton
                    val application = AppComponentHolder.baseAppComponent.application()
                    // Built on the application context rather than the dialog, with Toasty's info
                    // icon and colours, duration 0 (short), and the icon shown and tinted.
                    Toasty.custom(
                        application,
                        errorText,
                        AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                        ContextCompat.getColor(application, ToastyR.color.infoColor),
                        ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                        0,
                        true,
                        true
                    ).show()
                }

                3 -> {
                    EventDispatcher.instance.dispatch(StringDecoder2.decode(byteArrayOf(), 15))
                    EventReporter.selectSource(SourceHandlerLambda)
                }
            }
        }
    }
}
