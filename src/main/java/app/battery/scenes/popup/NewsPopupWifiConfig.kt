/*
 * Supplies a Module that builds one ActionItem and an ItemGroup of three named steps, with their
 * text produced by TextHelper.decode. Each step's block suspends for 700 ms through
 * kotlinx.coroutines.delay and then returns true. The first step calls
 * ProcessManager.killBackgroundApps before it waits.
 */
package app.battery.scenes.popup

import app.cache.dao2.ActionItem
import app.cache.dao2.ItemGroup
import app.cache.dao2.NamedTask
import app.scenes.R
import app.util.text.TextHelper
import app.module.registry.Module
import app.crash.ProcessManager

/**
 * Wi-Fi popup module: an option group with three steps, each waiting 700 ms
 * before reporting success.
 */
class NewsPopupWifiConfig : Module() {

    override fun getLabelRes(): Int = R.drawable.news_tp_pop_wifi

    override fun createInstance(): ActionItem {
        val item = ActionItem(
            2,
            TextHelper.decode(byteArrayOf(), 3),
            TextHelper.decode(byteArrayOf(), 212),
            "",
            TextHelper.decode(byteArrayOf(), 131),
            TextHelper.decode(byteArrayOf(), 101),
            TextHelper.decode(byteArrayOf(), 141),
            TextHelper.decode(byteArrayOf(), 109),
            "",
        )
        // The state is assigned after construction, so the value 15 replaces whatever the
        // constructor set.
        item.state = 15
        return item
    }

    /**
     * The return type is nullable, but this override always returns a group, and a fresh list is
     * built on every call.
     */
    override fun getOptions(): ItemGroup? {
        val list = mutableListOf<NamedTask>()

        // The first step also clears background processes before waiting.
        list.add(NamedTask(
            TextHelper.decode(byteArrayOf(), 28),
            {
                ProcessManager.killBackgroundApps()
                // The delay is a suspending call, so whatever runs these blocks must do so inside
                // a coroutine.
                kotlinx.coroutines.delay(700L)
                true
            },
        ))

        list.add(NamedTask(
            TextHelper.decode(byteArrayOf(), 141),
            {
                // No step has a failure path; every block returns true once its delay ends.
                kotlinx.coroutines.delay(700L); true
            },
        ))

        list.add(NamedTask(
            TextHelper.decode(byteArrayOf(), 176),
            {
                kotlinx.coroutines.delay(700L); true
            },
        ))

        return ItemGroup(
            TextHelper.decode(byteArrayOf(), 179),
            "",
            list,
        )
    }
}
