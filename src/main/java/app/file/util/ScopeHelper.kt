/*
 * Runs suspend blocks on one lazily created MainScope, printing any Throwable instead of letting
 * it escape.
 */
package app.file.util

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ScopeHelper {

    private val scope by lazy { MainScope() }

    /**
     * Returns the launched Job; the block's result is discarded.
     */
    fun <T> launch(block: suspend () -> T) = scope.launch {
        try {
            block.invoke()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
