/*
 * Enqueues a weather update through WorkScheduler using the app-wide context; delays below 5
 * seconds become 5.
 */
package app.weather.work

import app.base.AppComponentHolder

/**
 * 将天气更新任务发布到 WorkManager
 * @param delaySeconds 延迟时间（秒）
 */
internal fun postWorkToQueue(delaySeconds: Long) {
    WorkScheduler.enqueueWeatherUpdate(AppComponentHolder.baseAppComponent.context(), delaySeconds)
}
