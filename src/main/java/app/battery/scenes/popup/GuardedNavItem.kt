/*
 * Defines a Module whose instance is an ActionItem created with state 5 and whose options are an
 * ItemGroup of three NamedTask actions. Only the first task does work: it calls
 * ProcessManager.killBackgroundApps and writes a footer around the returned count. All three wait
 * 700 ms and return true.
 */
package app.battery.scenes.popup

import app.scenes.R
import app.module.registry.Module
import app.cache.dao2.ActionItem
import app.cache.dao2.ItemGroup
import app.cache.dao2.NamedTask
import app.crash.ProcessManager
import app.util.text.TextHelper as StringDecoder
import kotlinx.coroutines.delay
import app.util.text.TextHelper as TextDecoder

class GuardedNavItem : Module() {
    override fun getLabelRes(): Int = R.drawable.news_tp_pop_sjncbz

    override fun createInstance(): ActionItem {
        return ActionItem(
            1,
            TextDecoder.decode(byteArrayOf(), 113),
            TextDecoder.decode(byteArrayOf(), 10),
            "",
            StringDecoder.decode(byteArrayOf(), 193),
            TextDecoder.decode(byteArrayOf(), 187),
            StringDecoder.decode(byteArrayOf(), 254),
            StringDecoder.decode(byteArrayOf(), 195),
            "",
        ).apply {
            state = 5
        }
    }

    override fun getOptions(): ItemGroup = ItemGroup(
            StringDecoder.decode(byteArrayOf(), 248),
            "",
            mutableListOf<NamedTask>().apply {
                add(NamedTask(TextDecoder.decode(byteArrayOf(), 211)) {
                    val killed = ProcessManager.killBackgroundApps()
                    // Footer text is built around the returned count
                    val builder = StringBuilder()
                    TextDecoder.appendDecodedWithObject(byteArrayOf(), 198, builder, killed)
                    // The decoded suffix is appended after the count-bearing prefix, so the footer
                    // reads prefix, count, suffix in that order.
                    instance.footer = builder.append(TextDecoder.decode(byteArrayOf(), 209)).toString()
                    // delay suspends rather than blocking a thread, so this lambda must run in a
                    // coroutine; true is returned only after 700 ms.
                    delay(700)
                    true
                })
                add(NamedTask(TextDecoder.decode(byteArrayOf(), 151)) {
                    delay(700)
                    true
                })
                add(NamedTask(StringDecoder.decode(byteArrayOf(), 77)) {
                    delay(700)
                    true
                })
            },
        )
}
