package app.cache

import java.util.concurrent.atomic.AtomicBoolean

/** A task its owner starts once ([execute]) and ends once ([finish]); [started] is the owner's flag. */
abstract class OneShotTask {
    val started = AtomicBoolean()

    abstract fun execute()

    abstract fun finish()
}
