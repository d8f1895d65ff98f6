package app.online.time

import java.util.concurrent.atomic.AtomicBoolean

/** NetworkTime's guard: [busy] is set while one server-time request runs. */
class AtomicFlag {
    val busy = AtomicBoolean(false)
}
