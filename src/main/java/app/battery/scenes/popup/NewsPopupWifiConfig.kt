package app.battery.scenes.popup

import app.cache.dao2.ActionItem
import app.cache.dao2.ItemGroup
import app.cache.dao2.NamedTask
import app.chapter.pager.DrawableIds
import app.module.registry.Module
import app.crash.ProcessManager

/**
 * Wi-Fi popup module: an option group with three steps, each waiting 700 ms
 * before reporting success.
 */
class NewsPopupWifiConfig : Module() {

    override val labelRes: Int
        get() = DrawableIds.news_tp_pop_wifi

    override fun createInstance(): ActionItem {
        val item = ActionItem(
            2,
            ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 3),
            ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 212),
            "",
            StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 131),
            StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 101),
            ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 141),
            StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 109),
            "",
            false,
            512,
        )
        item.level = 15
        return item
    }

    override fun getOptions(): ItemGroup? {
        val list = mutableListOf<NamedTask>()

        // The first step also clears background processes before waiting.
        list.add(NamedTask(
            label = ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 28),
            action = {
                ProcessManager.killBackgroundApps()
                kotlinx.coroutines.delay(700L)
                true
            },
        ))

        list.add(NamedTask(
            label = ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 141),
            action = {
                kotlinx.coroutines.delay(700L); true
            },
        ))

        list.add(NamedTask(
            label = StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 176),
            action = {
                kotlinx.coroutines.delay(700L); true
            },
        ))

        return ItemGroup(
            ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 179),
            "",
            list,
        )
    }
}
