/*
 * Handles an ad status by matching its ordinal: one value adds the configured award through the
 * owning fragment's award view model, the next shows a short error toast, and every other ordinal
 * is ignored.
 */
package app.mirorio.fragment.action

import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.AppComponentHolder as GlobalComponent
import app.mirorio.R
import es.dmoral.toasty.Toasty

class AdStatusHandler(
    val owner: MirorioFragment.AdCallback,
    val awardType: GameAwardType,
) : (@ParameterName("it") AdStatus) -> Unit {
    
    override fun invoke(adStatus: AdStatus) {
        // Statuses are matched by position: one grants the award, the next reports a failure.
        when (adStatus.ordinal) {
            // Ordinal 6 hands awardType to the award view model of the fragment held by owner.
            6 -> {
                owner.fragment.awardViewModel().addReward(awardType)
            }
            7 -> {
                // Fragment.getString needs the fragment to be attached, and it throws
                // IllegalStateException otherwise.
                val msg = owner.fragment.getString(R.string.get_award_err)
                // The toast's drawable and colours are resolved against the application context,
                // not the fragment.
                val application = GlobalComponent.baseAppComponent.application()
                // Uses Toasty's info icon and colours with the short duration, and the two
                // trailing flags turn on the icon and tinting.
                Toasty.custom(
                    application,
                    msg,
                    AppCompatResources.getDrawable(
                        application,
                        es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp
                    ),
                    ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
                    ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor),
                    Toast.LENGTH_SHORT,
                    true,
                    true
                ).show()
            }
        }
    }
}
