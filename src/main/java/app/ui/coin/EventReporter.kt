package app.ui.coin

import app.data.account.AccountRepository
import app.net.util.EventDispatcher
import app.strings.decode.StringDecoder
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import stringcodec.runtime.ByteDecoder

/**
 * 事件上报器
 * 收集埋点事件并上报
 */
object EventReporter {
    var source = Source.SUSPENSE
    private var model = Model.LOTTERY

    fun selectSource(openCommick: (Source) -> Unit) {
        AccountRepository.withTag(EventReporter::class.java.simpleName)
            .log(StringDecoder.decode(byteArrayOf(), 218) + source.desp)
        openCommick(source)
    }

    /**
     * 按当前模型和来源的枚举序号上报事件
     */
    fun reportStatus() {
        when (model.ordinal) {
            1 -> {
                val dispatcher = EventDispatcher.instance
                dispatcher.onEvent(ByteDecoder.decode(byteArrayOf(), 228))
                when (source.ordinal) {
                    1 -> {
                        dispatcher.onEvent(ByteDecoder.decode(byteArrayOf(), 108))
                    }

                    6 -> {
                        dispatcher.onEvent(ByteDecoder.decode(byteArrayOf(), 218))
                    }

                    7 -> {
                        dispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 30))
                    }

                    8 -> {
                        dispatcher.onEvent(ByteDecoder.decode(byteArrayOf(), 79))
                    }

                    9 -> {
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 178).toByte()
                        dispatcher.onEvent(String(bytes, Charsets.UTF_8))
                    }
                }
            }

            2 -> {
                val dispatcher = EventDispatcher.instance
                dispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 47))
                when (source.ordinal) {
                    1 -> {
                        dispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 222))
                    }

                    6 -> {
                        dispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 99))
                    }

                    8 -> {
                        dispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 94))
                    }

                    9 -> {
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 160).toByte()
                        dispatcher.onEvent(String(bytes, Charsets.UTF_8))
                    }
                }
            }

            3 -> {
                if (source.ordinal == 9) {
                    val dispatcher = EventDispatcher.instance
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 39).toByte()
                    dispatcher.onEvent(String(bytes, Charsets.UTF_8))
                }
            }
        }
    }

    /**
     * 设置事件模型
     *
     * @param model 事件模型
     */
    fun setModel(model: Model) {
        this.model = model
    }
}
