/*
 * Implements every ViewCallback method with an empty body, so subclasses override only the ad
 * events they need.
 */
package app.ad.loader2

open class DefaultViewCallback : ViewCallback {

    override fun onLoading() {

    }

    override fun onLoadSuccess() {

    }

    override fun onRetry() {

    }

    override fun onError(str: String) {

    }

    override fun onClick() {

    }

    override fun onClose() {

    }

    override fun onRefresh() {

    }

    companion object

}
