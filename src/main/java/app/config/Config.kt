package app.config

import java.util.concurrent.Callable

/** What the app supplies to its process delegate at start-up: its channel name and debug switch. */
interface Config {
    val nameProvider: Callable<String>
    val debugEnabled: Boolean
}
