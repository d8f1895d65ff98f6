package app.scenes.core.data.api

import app.scenes.model.ParcelableStringPair
import shared.event.callback.ValueCallback

interface PairChecker {
    suspend fun checkPair(key: String, callback: ValueCallback<ParcelableStringPair>): Boolean
}
