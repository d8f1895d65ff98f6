package app.battery.scenes.popup

import app.cache.dao2.ActionItem
import app.cache.dao2.ItemGroup
import app.cache.dao2.NamedTask
import app.module.registry.Module
import app.chapter.pager.DrawableIds
import app.util.text.codec.decoder.ByteDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import strings.codec.ByteStrings

class PopupProvider : Module() {
    override fun getLabelRes(): Int = DrawableIds.nf_img_pop_uninstall

    override fun getOptions(): ItemGroup {
        val tasks = ArrayList<NamedTask>().apply {
            add(NamedTask(ByteDecoder.StringDecoder2(byteArrayOf(), 10), ShowPopupStep()))
            add(NamedTask(ByteDecoder.StringDecoder2(byteArrayOf(), 250), suspend {
                    withContext(Dispatchers.IO, ShowPopupWork(this@PopupProvider))
                    delay(700)
                    true
                }))
            add(NamedTask(ByteStrings.StringDecryptor(byteArrayOf(), 44), PausePopupStep()))
        }
        return ItemGroup(ByteDecoder.StringDecoder2(byteArrayOf(), 169), "", tasks)
    }

    override suspend fun checkInputAsync(input: Any?): Boolean {
        if ((input as? String).isNullOrEmpty()) return false

        return withContext(Dispatchers.IO, RandomColorToast(this@PopupProvider))
    }

    override fun createInstance(): ActionItem {
        val instance = ActionItem(
            7,
            outputHint = ByteStrings.StringDecryptor(byteArrayOf(), 116),
            outputType = ByteStrings.StringDecryptor(byteArrayOf(), 88),
            footerText = "",
            inputHint = ByteStrings.StringDecryptor(byteArrayOf(), 200),
            title = ByteDecoder.StringDecoder2(byteArrayOf(), 113),
            inputType = ByteStrings.StringDecryptor(byteArrayOf(), 12),
            description = ByteDecoder.StringDecoder2(byteArrayOf(), 66),
            viewType = ByteStrings.StringDecryptor(byteArrayOf(), 223)
        )

        instance.state = 21
        instance.setKey("")
        return instance
    }
}
