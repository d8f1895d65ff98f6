/*
 * Keeps an integer state, starting at -1, that can be updated atomically, and answers success,
 * running and failure checks by passing its current value to the injected StateChecker.
 */
package com.tz.gg.appproxy

import java.util.concurrent.atomic.AtomicInteger

import lib.app.proxy.state.StateChecker

class AppCfgState(private val stateChecker: StateChecker) : AtomicInteger(-1) {

    fun isSuccess() : Boolean {
        val state = this.get()
        // A state counts as success when it is either completed or succeeded.
        return stateChecker.isCompleted(state) || stateChecker.isSucceeded(state)
    }

    fun isRunning() : Boolean {
        return stateChecker.isRunning(this.get())
    }

    fun isFailure() : Boolean {
        return stateChecker.isFailure(this.get())
    }

    // Number's members that this Kotlin version wants an AtomicInteger subclass to declare.
    override fun toByte(): Byte = toInt().toByte()

    override fun toShort(): Short = toInt().toShort()
}
