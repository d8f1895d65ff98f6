/*
 * Implements (Descriptor) -> Unit for one TxCleanFragment. When called, it puts the descriptor's
 * payload into the shared ArgsStore, opens an ARouter route with the descriptor type and the
 * fragment's cleanType as int extras, then reports one analytics event. The payload is stored
 * before navigation starts, and the event is reported only after navigation() returns.
 */
package app.clean.observer

import app.analytics.event.EventTracker
import app.fragment.ArgsStore
import app.model.Descriptor
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.util.text.TextHelper as StringDecoder
import com.vellafen.module.tx.TxCleanFragment
import app.util.text.TextHelper as TextCipher

class CleanFragmentAction(val mCleanFragment: TxCleanFragment) : (Descriptor) -> Unit {

    override fun invoke(descriptor: Descriptor) {
        // 参数存储单例按需创建
        if (ArgsStore.instance == null) {
            // The first call creates the shared store, and later calls reuse it.
            ArgsStore.instance = ArgsStore()
        }
        val argsStore = ArgsStore.instance!!
        // A null payload throws here, before any navigation or event happens.
        argsStore.put(TextCipher.decrypt(byteArrayOf(), 85), descriptor.payload!!)

        Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 164))
            .withInt(TextCipher.decrypt(byteArrayOf(), 111), descriptor.getType())
            .withInt(TextCipher.decrypt(byteArrayOf(), 162), mCleanFragment.cleanType)
            .navigation()

        //事件统计
        when (descriptor.getType()) {
            // The outer case picks the event category by descriptor type, and the inner case picks
            // the action by cleanType. For example, type 3 with cleanType 4 reports the type-3
            // category with the cleanType-4 action. Types other than 2, 3 and 4 report nothing.
            2 -> when (mCleanFragment.cleanType) {
                2 ->
                    EventTracker.reportWithAction(StringDecoder.decode(byteArrayOf(), 121), TextCipher.decrypt(byteArrayOf(), 209))
                4 ->
                    EventTracker.reportWithAction(StringDecoder.decode(byteArrayOf(), 121), StringDecoder.decode(byteArrayOf(), 217))
                else -> EventTracker.reportWithAction(StringDecoder.decode(byteArrayOf(), 121), StringDecoder.decode(byteArrayOf(), 97))
            }
            3 -> when (mCleanFragment.cleanType) {
                2 ->
                    EventTracker.reportWithAction(TextCipher.decrypt(byteArrayOf(), 250), TextCipher.decrypt(byteArrayOf(), 209))
                4 ->
                    EventTracker.reportWithAction(TextCipher.decrypt(byteArrayOf(), 250), StringDecoder.decode(byteArrayOf(), 217))
                else -> EventTracker.reportWithAction(TextCipher.decrypt(byteArrayOf(), 250), StringDecoder.decode(byteArrayOf(), 97))
            }
            4 -> when (mCleanFragment.cleanType) {
                2 ->
                    EventTracker.reportWithAction(TextCipher.decrypt(byteArrayOf(), 252), TextCipher.decrypt(byteArrayOf(), 209))
                4 ->
                    EventTracker.reportWithAction(TextCipher.decrypt(byteArrayOf(), 252), StringDecoder.decode(byteArrayOf(), 217))
                else -> EventTracker.reportWithAction(TextCipher.decrypt(byteArrayOf(), 252), StringDecoder.decode(byteArrayOf(), 97))
            }
        }
    }
}
