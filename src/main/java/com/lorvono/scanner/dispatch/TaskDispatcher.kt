package com.lorvono.scanner.dispatch

import app.file.util.ScopeHelper

/** Starts a scan/clean job in the app's scope (as ItemRegistry starts its jobs). */
object TaskDispatcher {
    @JvmStatic
    fun launch(job: suspend () -> Unit) {
        ScopeHelper.launch { job() }
    }
}
