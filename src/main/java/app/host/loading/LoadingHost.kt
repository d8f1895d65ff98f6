package app.host.loading

/** A page that shows a loading state (the empty screen's host hides it once the ad has shown). */
interface LoadingHost {
    fun setLoading(loading: Boolean)
}
