package app.console.fragment.proxy.compliance.consent

/** The user's consent: unknown until given or refused. */
object ConsentStore {
    enum class State {
        UNKNOWN, GRANTED, DENIED;

        fun isGranted(): Boolean = this == GRANTED
    }

    @JvmField
    val UNKNOWN = State.UNKNOWN

    @JvmStatic
    var current = State.UNKNOWN

    @JvmStatic
    fun state(): State = current
}
