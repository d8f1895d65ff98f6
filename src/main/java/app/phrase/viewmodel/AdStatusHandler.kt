/*
 * Reacts to ad status changes as a function object. One status shows an error toast and another
 * sends a report, while every other status does nothing. The fragment is reached through the
 * observer passed in and is used only to look up the message text.
 */
package app.phrase.viewmodel

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.AppComponentHolder
import app.ui.coin.EventReporter
import com.mc.cpyr.module_phrase.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import ui.toast.styled.R as ToastR

class AdStatusHandler(private val viewModel: PhraseCountObserver) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        val fragment = viewModel.fragment
        // Dispatches on the ordinal of the ad status
        when (status.ordinal) {
            7 -> {
                val message = fragment.getString(R.string.get_award_err)
                val application = AppComponentHolder.baseAppComponent.application
                // Built on the application context, with the info icon tinted by the info color;
                // duration 0 is Toast.LENGTH_SHORT.
                Toasty.custom(
                    application,
                    message,
                    AppCompatResources.getDrawable(application, ToastR.drawable.ic_info_outline_white_24dp),
                    ContextCompat.getColor(application, ToastR.color.infoColor),
                    ContextCompat.getColor(application, ToastR.color.defaultTextColor),
                    0,
                    true,
                    true
                ).show()
            }
            3 -> {
                EventReporter.reportStatus()
            }
            else -> {
            }
        }
    }
}
