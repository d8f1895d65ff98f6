package app.battery.scenes.popup

import androidx.fragment.app.Fragment
import app.cache.dao2.ActionItem
import app.cache.dao2.AppInfo
import app.feed.link.ResultCallback
import java.util.concurrent.atomic.AtomicReference
import app.module.registry.Module
import app.cache.dao2.ItemGroup
import app.cache.dao2.NamedTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The seven modules that ModuleRegistry registers by name and that are in no file of the repo. Written from that
 * caller only: a module with an action item whose texts, type and state key are not in the repo (so it stands
 * at the item's default state, -1, and carries no tasks but those whose helper classes are in the repo).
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

/**
 * The module whose page is the preview popup (app.scenes.ui.preview.ScenesFragment shows a TabsProvider's tabs, at most
 * four). Its tabs are scanned packages (AppInfo: CacheClearAction deletes each one's file and sums their sizes, then
 * clears [scanResult]); what fills [scanResult] is in no file of the repo.
 */
class TabsProvider : Module() {
    val scanResult = AtomicReference<List<AppInfo>?>(null)

    override fun createInstance(): ActionItem = bareItem()

    fun getTabs(): List<AppInfo>? = scanResult.get()

    // its task (CacheClearAction: deletes the scanned files, writes the freed size into footer/extra); task names are not in the repo
    override fun getOptions() = ItemGroup("", "", listOf(NamedTask("") { withContext(Dispatchers.IO) { CacheClearAction(this@TabsProvider)() }; true }))

    override fun createFragment(callback: ResultCallback<Fragment?, Boolean?>): Fragment =
        app.scenes.ui.preview.ScenesFragment().also { it.pendingCallbacks = callback }
}

/** Its task PopupTextUpdater deletes the one cached app's file and writes the freed size; what fills [cache] is in no file of the repo. */
class NavigationProvider : Module() {
    val cache = AtomicReference<AppInfo?>(null)

    override fun createInstance(): ActionItem = bareItem()

    override fun getOptions() = ItemGroup("", "", listOf(NamedTask("") { withContext(Dispatchers.IO) { PopupTextUpdater(this@NavigationProvider).update() }; true }))
}

/** PopupProvider's second task's work on the IO dispatcher: in no file of the repo; what it does is not known, so it does nothing. */
class ShowPopupWork(val module: PopupProvider) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** PopupProvider's input check (a package name given): in no file of the repo; what it checks is not known, so it takes none. */
class RandomColorToast(val module: PopupProvider) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = false
}
