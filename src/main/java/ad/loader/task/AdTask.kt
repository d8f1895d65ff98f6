/*
 * Contract for a queued ad load: unit, priority, retries, status notification, starting, and
 * binding the loaded instance.
 */
package ad.loader.task

import app.ads.config.AdSpec
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.nativeview.impl.NativeAdLoader

interface AdTask {
    fun getUnit(): AdSpec
    fun getPriority(): Int
    fun getRetryCount(): Int
    fun notifyStatus(status: AdStatus, message: String = "")
    fun startLoad()
    fun bindAdInstance(adInstance: NativeAdLoader?)
}
