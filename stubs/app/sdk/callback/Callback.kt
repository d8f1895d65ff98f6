// Stands in for app.sdk.callback.Callback of the ad SDK (not served): a one-value callback.
package app.sdk.callback

interface Callback<T> {
    fun accept(t: T)
}
