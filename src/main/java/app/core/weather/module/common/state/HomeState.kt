package app.core.weather.module.common.state

import java.util.concurrent.atomic.AtomicBoolean

/** Whether the weather home page has been created (TqHomeFragment.onCreate sets it). */
object HomeState {
    var homeCreated = AtomicBoolean(false)
}
