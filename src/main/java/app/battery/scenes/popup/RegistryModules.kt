package app.battery.scenes.popup

import app.cache.dao2.ActionItem
import app.module.registry.Module
import kotlinx.coroutines.CoroutineScope

/*
 * The seven modules that ModuleRegistry registers by name and that are in no file of the repo. Written from that
 * caller only: a module with an action item whose texts, type and state key are not in the repo (so it stands
 * at the item's default state, -1, and carries no tasks).
 */
private fun bareItem() = ActionItem(0, "", "", "", "", "", "", "", "")

class NewsPopupProvider : Module() {
    override fun createInstance(): ActionItem = bareItem()
}

class BatteryPopupScene : Module() {
    override fun createInstance(): ActionItem = bareItem()
}

class CacheSettings : Module() {
    override fun createInstance(): ActionItem = bareItem()
}

class CacheSweepTask : Module() {
    override fun createInstance(): ActionItem = bareItem()
}

class CacheCleanTask : Module() {
    override fun createInstance(): ActionItem = bareItem()
}

class TabsProvider : Module() {
    override fun createInstance(): ActionItem = bareItem()
}

class NavigationProvider : Module() {
    override fun createInstance(): ActionItem = bareItem()
}

/** PopupProvider's second task's work on the IO dispatcher: in no file of the repo; what it does is not known, so it does nothing. */
class ShowPopupWork(val module: PopupProvider) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** PopupProvider's input check (a package name given): in no file of the repo; what it checks is not known, so it takes none. */
class RandomColorToast(val module: PopupProvider) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = false
}
