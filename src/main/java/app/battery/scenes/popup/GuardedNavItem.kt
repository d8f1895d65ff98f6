package app.battery.scenes.popup

import app.battery.scenes.popup.res.ResourceIds
import app.module.registry.Module
import app.cache.dao2.ActionItem
import app.cache.dao2.ItemGroup
import app.cache.dao2.NamedTask
import app.crash.ProcessManager
import app.text.build.core.DecodingBuilder
import app.text.crypt.core.impl.StringDecoder
import kotlinx.coroutines.delay
import strings.codec.TextDecoder

class GuardedNavItem : Module() {
    override val labelRes: Int
        get() = ResourceIds.news_tp_pop_sjncbz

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

    override val optionBuilder: ItemGroup
        get() = ItemGroup(
            StringDecoder.decode(byteArrayOf(), 248),
            "",
            mutableListOf<NamedTask>().apply {
                add(NamedTask(TextDecoder.decode(byteArrayOf(), 211)) {
                    val killed = ProcessManager.killBackgroundApps()
                    // Footer text is built around the returned count
                    val builder = StringBuilder()
                    DecodingBuilder.appendDecodedAndInt(byteArrayOf(), 198, builder, killed)
                    instance.footer = builder.append(TextDecoder.decode(byteArrayOf(), 209)).toString()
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
