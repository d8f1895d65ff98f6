/*
 * Base for registry modules: a subclass supplies createInstance, and this class caches the
 * resulting ActionItem and gives defaults for the fragment, icon, priority, options and input
 * handling. ModuleRegistry keys each module by that item's state.
 */
package app.module.registry

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import app.feed.link.ResultCallback as AdStatusCallback
import app.cache.dao2.ActionItem
import app.cache.dao2.ItemGroup
import app.scenes.fragment.ScenesFragment
import app.scenes.R

abstract class Module {
    /**
     * Stays null until getInstance first runs createInstance.
     */
    private var cachedInstance: ActionItem? = null

    // the modules read their action item as `instance`
    val instance: ActionItem
        /**
         * The JvmName stops this getter from clashing on the JVM with the getInstance function.
         */
        @JvmName("instanceItem") get() = getInstance()

    abstract fun createInstance(): ActionItem

    @DrawableRes
    open fun getLabelRes(): Int {
        return R.drawable.news_icon_scenes_power_reminder_w
    }

    // Lazily creates and caches the action item.
    fun getInstance(): ActionItem {
        var cached = cachedInstance
        // Only the first call builds the item, and later calls return that same object.
        if (cached == null) {
            cached = createInstance()
            cachedInstance = cached
        }
        return cached
    }

    open fun createFragment(callback: AdStatusCallback<Fragment?, Boolean?>): Fragment {
        return ScenesFragment.newInstance(callback)
    }

    open fun getPriority(): Int = 0

    open fun getOptions(): ItemGroup? = null

    open suspend fun processInput(input: Any? = null): Boolean = false

    open fun accepts(input: Any?): Boolean = true
}
