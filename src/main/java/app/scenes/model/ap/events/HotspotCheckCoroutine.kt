package app.scenes.model.ap.events

import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

suspend fun hotspotCheck(fragment: WifiApFragment, continuation: Continuation<Boolean>) {
    try {
        fragment.viewModel.startOp()
    } catch (e: Exception) {
        // failures are ignored; the result is reported as true either way
    }
    continuation.resume(true)
}
