/*
 * Formats byte counts as scaled text, turns successive samples of the received-byte counter into a
 * per-second rate, and maps sizes to six level labels. getSpeed reads and then overwrites the two
 * shared fields, so each call measures the interval since the previous call.
 */
package app.device.network

import android.net.TrafficStats
import app.context.AppContext
import app.util.text.TextHelper as TextDecoder
import lib.common.base.util.log.core.AccountRepository as Logs
import java.util.Locale
import app.util.text.TextHelper as StringDecoder

object NetworkSpeedUtils{
    /**
     * Zero until the first getSpeed call, so that first interval runs from the epoch and reports a
     * rate near zero.
     */
    @JvmField
    @Volatile
    var lastTimeMillis: Long = 0
    @JvmField
    @Volatile
    var lastRxBytes: Long = 0
    private val TAG = StringDecoder.decode(byteArrayOf(), 180)
    /**
     * Uses the largest unit whose threshold the size strictly exceeds: 1536 formats as 1.5 in the
     * once-divided branch, while exactly 1024 stays in the undivided branch.
     */
    fun formatSize(size: Long):String{
        var fileSize:String
        if (size>1024*1024*1024){
            val f = size/1024.0f/1024f/1024f
            fileSize = String.format(Locale.getDefault(), TextDecoder.decode(byteArrayOf(), 50),f)
        }else if (size>1024*1024){
            val f = size/1024.0f/1024
            fileSize = String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 202),f)
        }else if (size>1024){
            val f = size/1024.0f
            fileSize = String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 76),f)
        }else{
            val f = size*1.0f
            fileSize = String.format(Locale.getDefault(), TextDecoder.decode(byteArrayOf(), 175),f)
        }
        return fileSize
    }


    /**
     * Rate is byte delta times 1000 over millisecond delta, so 50000 bytes in 500 ms gives 100000.
     * A zero time delta gives Infinity or NaN, which toLong turns into Long.MAX_VALUE or 0.
     */
    fun getSpeed(): Long {
        var total = TrafficStats.getUidRxBytes(AppContext.appContext.applicationInfo.uid)
        if (total == TrafficStats.UNSUPPORTED.toLong()) {
            total = 0
        } else {
            total = TrafficStats.getTotalRxBytes()
        }

        // 获取当前时间
        val currentTime: Long = System.currentTimeMillis()
        // 计算时间差
        val timeDelta = (currentTime - lastTimeMillis).toFloat()
        // 计算总字节数差
        val bytesDelta = (total - lastRxBytes).toFloat()
        // 速度的计算公式=总字节数差/时间差
        val speed = bytesDelta * 1000 / timeDelta
        // 打印算出的网速
        Logs.info(
            StringDecoder.decode(byteArrayOf(), 53),
            StringDecoder.decode(byteArrayOf(), 92) + (total - lastRxBytes) +
                    TextDecoder.decode(byteArrayOf(), 76) + (currentTime - lastTimeMillis) +
                    StringDecoder.decode(byteArrayOf(), 62) + speed
        )
        // 赋值
        lastTimeMillis = currentTime
        lastRxBytes = total
        return speed.toLong()
    }
    /**
     * Thresholds are tested largest first, so 204800 bytes passes 100*1024 but not 512*1024 and
     * gets the fourth label.
     */
    fun sizeLevel(size: Long):String {
        return when {
            size > 10 * 1024 * 1024 -> StringDecoder.decode(byteArrayOf(), 119)
            size > 1024 * 1024 -> StringDecoder.decode(byteArrayOf(), 60)
            size > 512 * 1024 -> TextDecoder.decode(byteArrayOf(), 233)
            size > 100 * 1024 -> TextDecoder.decode(byteArrayOf(), 47)
            size > 1024 -> TextDecoder.decode(byteArrayOf(), 77)
            else -> TextDecoder.decode(byteArrayOf(), 190)
        }

    }
}
