/*
 * A module that supplies a titled group of three named task steps, an input handler and a preset
 * action item. The steps are listed in this order: one kills background apps, one runs
 * ShowPopupWork on the IO dispatcher, and one only pauses. Each step waits 700 milliseconds and
 * returns true. Input handling passes the work to RandomColorToast on the IO dispatcher and
 * returns its result.
 */
package app.battery.scenes.popup

import app.cache.dao2.ActionItem
import app.cache.dao2.ItemGroup
import app.cache.dao2.NamedTask
import app.module.registry.Module
import app.scenes.R
import app.util.text.TextHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PopupProvider : Module() {
    override fun getLabelRes(): Int = R.drawable.nf_img_pop_uninstall

    override fun getOptions(): ItemGroup {
        val tasks = ArrayList<NamedTask>().apply {
            add(NamedTask(TextHelper.decode(byteArrayOf(), 10), ShowPopupStep()))
            add(NamedTask(TextHelper.decode(byteArrayOf(), 250), suspend {
                    // The work's own result is discarded, so this step reports true after the wait
                    // whatever the work did.
                    withContext(Dispatchers.IO, ShowPopupWork(this@PopupProvider))
                    delay(700)
                    true
                }))
            add(NamedTask(TextHelper.decode(byteArrayOf(), 44), PausePopupStep()))
        }
        return ItemGroup(TextHelper.decode(byteArrayOf(), 169), "", tasks)
    }

    override suspend fun processInput(input: Any?): Boolean {
        // A null value, a non-string value or an empty string returns false before any work is
        // sent to the IO dispatcher.
        if ((input as? String).isNullOrEmpty()) return false

        return withContext(Dispatchers.IO, RandomColorToast(this@PopupProvider))
    }

    override fun createInstance(): ActionItem {
        val instance = ActionItem(
            7,
            TextHelper.decode(byteArrayOf(), 116),
            TextHelper.decode(byteArrayOf(), 88),
            "",
            TextHelper.decode(byteArrayOf(), 200),
            TextHelper.decode(byteArrayOf(), 113),
            TextHelper.decode(byteArrayOf(), 12),
            TextHelper.decode(byteArrayOf(), 66),
            TextHelper.decode(byteArrayOf(), 223)
        )

        instance.state = 21
        instance.key = ""
        return instance
    }
}
