// Stands in for app.sdk.ad.splash.state.AdShowState of the splash ad SDK (not served): a step of showing
// the splash ad. The app reads the status by ordinal: 3 shown, 4 clicked, 6 closed, 7 failed to show.
package app.sdk.ad.splash.state

class AdShowState(val status: Status) {
    enum class Status { IDLE, LOADING, LOADED, SHOW, CLICK, SKIP, CLOSE, ERROR }

    override fun toString(): String = "AdShowState($status)"
}
