/*
 * Provides two shared no-argument callbacks, FIRST and SECOND, which differ only by index. Calling
 * either one returns immediately.
 */
package app.gallery.ui

class PreviewStepLambda private constructor(private val index: Int) : () -> Unit {
    companion object {
        @JvmField
        val FIRST = PreviewStepLambda(0)

        @JvmField
        val SECOND = PreviewStepLambda(1)
    }

    override fun invoke() {
        when (index) {
            0 -> {
                return
            }
            1 -> {
                return
            }
            else -> {
                // Only indices 0 and 1 can exist because the constructor is private, so this
                // branch is reached only if another index is added.
                throw NullPointerException()
            }
        }
    }
}
