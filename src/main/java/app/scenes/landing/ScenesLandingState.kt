package app.scenes.landing

/** Whether a scene landing may be shown; cleared once a scene has been started. */
class ScenesLandingState {

    var enabled = true
        private set

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    companion object {
        val instance by lazy { ScenesLandingState() }
    }
}
