/*
 * Holds one process-wide registry that maps each module's ActionItem state to the module, built
 * lazily through ModuleRegistryFactory. The constructor registers a fixed set of modules, which
 * creates every module's ActionItem at that point. Lookups go through getModule, and
 * processModules runs each module's processInput in registration order.
 */
package app.module.registry

import app.battery.scenes.popup.BatteryPopupScene
import app.battery.scenes.popup.CacheCleanTask
import app.battery.scenes.popup.CacheSettings
import app.battery.scenes.popup.CacheSweepTask
import app.battery.scenes.popup.HighlightPopupTemplate
import app.battery.scenes.popup.NavigationProvider
import app.battery.scenes.popup.NewsPopupProvider
import app.battery.scenes.popup.NewsPopupWifiConfig
import app.battery.scenes.popup.NewsTopPopProvider
import app.battery.scenes.popup.PopupConfigProvider
import app.battery.scenes.popup.PopupProvider
import app.battery.scenes.popup.PowerSaveTimeTile
import app.battery.scenes.popup.ReminderPopupFragmentFactory
import app.battery.scenes.popup.TabsProvider
import app.battery.scenes.popup.WeatherTipPopup
import app.battery.scenes.popup.WifiDisconnectPopProvider
import kotlinx.coroutines.Job

class ModuleRegistry {
    /**
     * ModuleMapFactory creates the LinkedHashMap on first access.
     */
    val modulesLazy = lazy(ModuleMapFactory)
    var scope: Job? = null

    init {
        register(WeatherTipPopup())
        register(WifiDisconnectPopProvider())
        register(ReminderPopupFragmentFactory())
        register(NewsTopPopProvider())
        register(NewsPopupProvider())
        register(BatteryPopupScene())
        register(CacheSettings())
        register(PopupConfigProvider())
        register(PowerSaveTimeTile())
        register(CacheSweepTask())
        register(CacheCleanTask())
        register(NewsPopupWifiConfig())
        register(TabsProvider())
        register(NavigationProvider())
        register(PopupProvider())
        register(HighlightPopupTemplate())
    }

    fun getModules(): MutableMap<Int, Module> {
        return modulesLazy.value
    }

    /**
     * Returns null when no module was registered under that state.
     */
    fun getModule(i: Int): Module? = getModules()[i]

    fun register(module: Module) {
        // A module whose state matches an earlier one replaces it, but that key keeps its first
        // place in iteration order.
        getModules().put(module.getInstance().state, module)
    }

    suspend fun processModules() {
        // Each call passes the default null input, and the Boolean results are discarded.
        for (module in getModules().values) {
            module.processInput()
        }
    }

    companion object {
        init {
            // Decodes an obfuscated string at class load; the result is discarded.
            val bs = byteArrayOf()
            app.util.text.TextHelper.decode(bs, 94)
        }

        /**
         * Built on the first getInstance call, and the default synchronized lazy mode creates it
         * only once.
         */
        private val instanceHolder = lazy(ModuleRegistryFactory)

        fun getInstance(): ModuleRegistry = instanceHolder.value
    }
}
