// Stands in for app.sdk.callback.LoadResult of the ad SDK (not served): whether an ad loaded.
package app.sdk.callback

class LoadResult(val isSuccess: Boolean)
