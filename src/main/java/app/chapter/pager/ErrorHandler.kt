/*
 * Handles a Throwable in three steps: it reports the error through AccountRepository, marks the
 * fragment's load as complete with the error flag and the throwable, and then shows the error
 * state through the fragment's binding2.
 */
package app.chapter.pager

import app.data.repository.AccountRepository
import oo0o00Oo.o0oo0Oo.o0oo0Oo.oooOO0Oo.ooO0o0oO_2

class ErrorHandler<T>(val fragment: NewsFeedListFragment2) : ooO0o0oO_2<Throwable> {
    override fun accept(throwable: Throwable) {
        val nextBytes = byteArrayOf()
        var nextIndex = 24
        while (nextIndex >= 1) {
            nextBytes[nextIndex] = (nextBytes[nextIndex].toInt() xor nextBytes[nextIndex - 1].toInt()).toByte()
            nextIndex--
        }
        nextBytes[0] = (6 xor nextBytes[0].toInt()).toByte()
        AccountRepository.reportError(throwable, String(nextBytes))
        fragment.onLoadComplete(true, throwable)
        fragment.binding2.showError()
    }
}
