/*
 * Handles a tap on the dialog's watch button. It disables the button, asks AdLoader to load an ad
 * through the fragment's child fragment manager, and then reacts to each status the loader reports
 * back. Depending on the status ordinal, it reports an event, closes the dialog with a result, or
 * shows an error toast.
 */
package app.ad.reward.dialog

import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.ad.loader2.AdLoader
import app.ad.reward.R
import app.base.AppComponentHolder
import app.common.util.log.debug.DebugLog
import app.ui.coin.EventReporter
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

class AdWatchClickListener(private val fragment: GiftBigDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        DebugLog.log(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 232))
        // Disabling the button first keeps repeated taps from starting a second load; nothing in
        // this listener enables it again, even after the error branch.
        fragment.binding.watchButton.isEnabled = false

        AdLoader.loadAd(
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 195),
            fragment.childFragmentManager
        ) { status ->
            when (status.ordinal) {
                3 -> EventReporter.reportStatus()
                6 -> {
                    fragment.setResult(-1)
                    // dismissAllowingStateLoss lets the dialog close even when the callback
                    // arrives after the fragment's state has been saved.
                    fragment.dismissAllowingStateLoss()
                }

                7 -> {
                    val message = fragment.getString(R.string.get_award_err)
                    // The toast is built on the application context rather than the fragment's,
                    // with Toasty's info icon and colors.
                    val application = AppComponentHolder.baseAppComponent.application()
                    Toasty.custom(
                        application,
                        message,
                        AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                        ContextCompat.getColor(application, ToastyR.color.infoColor),
                        ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                        Toast.LENGTH_SHORT,
                        true,
                        true
                    ).show()
                }

                else -> Unit
            }
        }
    }

}
