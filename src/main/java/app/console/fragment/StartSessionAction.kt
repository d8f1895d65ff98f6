/*
 * Marks the session active through SessionManager, then dispatches a decoded event to the view
 * model's event target, in that order.
 */
package app.console.fragment

import app.config.online.SessionManager
import app.feed.callback.ActivityUtils
import text.codec.TextDecoder

class StartSessionAction(
    private val viewModel: ConsoleViewModel
) {

    fun run() {
        SessionManager.update(true)
        ActivityUtils.dispatch(
            viewModel.eventTarget(),
            TextDecoder.decode(byteArrayOf(), 54)
        )
    }

}
