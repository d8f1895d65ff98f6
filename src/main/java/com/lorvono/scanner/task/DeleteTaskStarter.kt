package com.lorvono.scanner.task

import app.feed.link.Collection2
import app.junk.clean.DeleteTask
import app.junk.clean.ScanCoroutine

/** Runs [task]'s scan ([ScanCoroutine]: its status and results go to task.results); [callback] is told nothing more. */
class DeleteTaskStarter(val task: DeleteTask, val callback: ((Collection2) -> Unit)?) : suspend () -> Unit {
    override suspend fun invoke() {
        ScanCoroutine(task)()
    }
}
