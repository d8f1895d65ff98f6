/*
 * Posts the config refresh job's current snapshot into the view model's console state.
 */
package app.console.fragment

import app.config.online.ConfigRepository

class SyncDataAction(
    private val viewModel: ConsoleViewModel
) {

    fun run() {
        viewModel.consoleState.post(ConfigRepository.refreshJob.snapshot())
    }

}
