/*
 * Keeps a current Source and Model as mutable singleton state and turns them into tracking events
 * sent through EventDispatcher.instance. selectSource logs the current source and hands it to a
 * callback. setModel changes the model that reportStatus reads, so it must run first for the
 * intended branch to fire. reportStatus picks its events by enum ordinal, so reordering the Model
 * or Source constants changes which events are sent.
 */
package app.ui.coin

import lib.common.base.util.log.core.AccountRepository
import app.net.util.EventDispatcher
import app.util.text.TextHelper as StringDecoder
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import app.util.text.TextHelper as ByteDecoder

/**
 * 事件上报器
 * 收集埋点事件并上报
 */
object EventReporter {
    /**
     * Public and mutable with default SUSPENSE. Any caller may reassign it, and both selectSource
     * and reportStatus read whatever value it holds at call time.
     */
    var source = Source.SUSPENSE
    /**
     * Only setModel changes this, and LOTTERY is the value until then.
     */
    private var model = Model.LOTTERY

    /**
     * Writes the log line first, then calls the callback synchronously on the caller's thread with
     * the source as it is at that moment.
     */
    fun selectSource(openCommick: (Source) -> Unit) {
        AccountRepository.getLogger(EventReporter::class.java.simpleName)
            .log(StringDecoder.decode(byteArrayOf(), 218) + source.desp)
        openCommick(source)
    }

    /**
     * 按当前模型和来源的枚举序号上报事件
     */
    fun reportStatus() {
        // Branches on ordinal positions, not named constants. Any model ordinal other than 1, 2 or
        // 3 dispatches nothing.
        when (model.ordinal) {
            1 -> {
                val dispatcher = EventDispatcher.instance
                // Sends a model-level event first, then at most one source event. Sources whose
                // ordinal is not 1, 6, 7, 8 or 9 get only the model event.
                dispatcher.dispatch(ByteDecoder.decode(byteArrayOf(), 228))
                when (source.ordinal) {
                    1 -> {
                        dispatcher.dispatch(ByteDecoder.decode(byteArrayOf(), 108))
                    }

                    6 -> {
                        dispatcher.dispatch(ByteDecoder.decode(byteArrayOf(), 218))
                    }

                    7 -> {
                        dispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 30))
                    }

                    8 -> {
                        dispatcher.dispatch(ByteDecoder.decode(byteArrayOf(), 79))
                    }

                    9 -> {
                        val bytes = byteArrayOf()
                        dispatcher.dispatch(app.util.text.TextHelper.decode(bytes, 178))
                    }
                }
            }

            2 -> {
                val dispatcher = EventDispatcher.instance
                // Mirrors the ordinal-1 branch but has no case for source ordinal 7, so that
                // source gets only this model event.
                dispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 47))
                when (source.ordinal) {
                    1 -> {
                        dispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 222))
                    }

                    6 -> {
                        dispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 99))
                    }

                    8 -> {
                        dispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 94))
                    }

                    9 -> {
                        val bytes = byteArrayOf()
                        dispatcher.dispatch(app.util.text.TextHelper.decode(bytes, 160))
                    }
                }
            }

            3 -> {
                // This model sends nothing unless the source ordinal is 9, and then sends exactly
                // one event.
                if (source.ordinal == 9) {
                    val dispatcher = EventDispatcher.instance
                    val bytes = byteArrayOf()
                    dispatcher.dispatch(app.util.text.TextHelper.decode(bytes, 39))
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
        // Dispatches nothing by itself and only affects the next reportStatus call.
        this.model = model
    }
}
