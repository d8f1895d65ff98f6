/*
 * Declares the ad view events that ViewEventObserver forwards ad status changes to.
 */
package app.ad.loader2

interface ViewCallback {
    fun onLoadSuccess()

    fun onRetry()

    fun onError(str: String)

    fun onClick()

    fun onClose()

    fun onLoading()

    fun onRefresh()
}
