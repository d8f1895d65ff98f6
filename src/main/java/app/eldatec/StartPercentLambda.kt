/*
 * Steps progress up by 5 every 50 ms, capped at 99, until its job is cancelled.
 */
package app.eldatec

import kotlinx.coroutines.delay

suspend fun EldaTecViewModel.startPercent() {
    // 初始延迟
    delay(50)
    while (true) {
        val value = progress.value ?: 0F
        val needValue = if (value <= 99F) value + 5F else value
        progress.postValue(if (needValue >= 99F) 99F else needValue)
        delay(50)
    }
}
