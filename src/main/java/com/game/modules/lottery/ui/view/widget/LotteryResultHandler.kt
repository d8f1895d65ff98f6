/*
 * Starts a wheel spin when UpdateScheduler.enabled is true and spins remain; otherwise it shows a
 * Toasty toast, a warning when no spins are left and an error when the flag is off. A spin hides a
 * hint that is not visible, maps the configured weight to a LotteryType and animates the wheel to
 * that type's fixed angle.
 */
package com.game.modules.lottery.ui.view.widget

import android.view.View
import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.AppComponentHolder
import app.network.scheduler.UpdateScheduler
import app.R.string as StringRes
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView
import app.util.text.TextHelper as ByteDecoder
import es.dmoral.toasty.R
import es.dmoral.toasty.Toasty

/**
 * 抽奖处理：有网络且还有剩余次数时转动转盘，否则弹出提示。
 */
class LotteryResultHandler(
    val lotteryView: LotteryView
) : Function1<Unit, Unit> {
    
    override fun invoke(p1: Unit) {
        if (UpdateScheduler.enabled) {
            if (lotteryView.spinsLeft > 0) {
                val hintView = lotteryView.binding.hintView
                
                // 提示不可见时将其隐藏
                if (hintView.visibility != 0) {
                    hintView.visibility = View.GONE
                }
                
                // 按配置中的权重确定奖项
                val config = lotteryView.configApplier.config
                val weight = config.weight
                // find takes the first match in declaration order, so shared weights resolve to
                // the earliest type.
                val type = LotteryType.values().find { it.weight == weight } ?: LotteryType.GOLD

                // 按奖项转到对应角度
                when (type.ordinal) {
                    0 -> {
                        lotteryView.animateTo(type, lotteryView.currentAngle, 1710f)
                        lotteryView.currentAngle = 270f
                    }
                    1 -> {
                        lotteryView.animateTo(type, lotteryView.currentAngle, 1755f)
                        lotteryView.currentAngle = 315f
                    }
                    2 -> {
                        lotteryView.animateTo(type, lotteryView.currentAngle, 1620f)
                        lotteryView.currentAngle = 180f
                    }
                }
            } else {
                // 没有剩余次数时弹出警告提示
                val message = ByteDecoder.decode(byteArrayOf(), 170)
                val application = AppComponentHolder.baseAppComponent.application()
                // The trailing 0, true, true give a short duration with the icon shown and tinted.
                Toasty.custom(
                    application, message,
                    AppCompatResources.getDrawable(application, R.drawable.ic_error_outline_white_24dp),
                    ContextCompat.getColor(application, R.color.warningColor),
                    ContextCompat.getColor(application, R.color.defaultTextColor), 0, true, true
                ).show()
            }
        } else {
            // 无网络时弹出连接错误提示
            val context: Context = AppComponentHolder.baseAppComponent.application()
            Toasty.custom(
                context, context.getString(StringRes.network_cnn_err),
                AppCompatResources.getDrawable(context, R.drawable.ic_clear_white_24dp),
                ContextCompat.getColor(context, R.color.errorColor),
                ContextCompat.getColor(context, R.color.defaultTextColor), 0, true, true
            ).show()
        }
    }
}
