package app.net.util

import app.console.fragment.component.AppComponent
import com.tz.gg.appproxy.AppCfgState

/** The app configs that a component provides, by index. */
class AppConfigHolder(val component: AppComponent, val configs: List<AppCfgState>) {
    /** Forgets the configs' last results, so that their next load is awaited. */
    fun refresh() {
        configs.forEach { it.set(-1) }
    }
}
