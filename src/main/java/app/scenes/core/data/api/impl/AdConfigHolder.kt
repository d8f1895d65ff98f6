package app.scenes.core.data.api.impl

import kotlinx.coroutines.delay

object AdConfigHolder {

    suspend fun checkWebModify(): Boolean {
        delay(300)

        return true
    }
}
