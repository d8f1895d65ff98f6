package app.media.clean.ui

import app.analytics.event.EventTracker
import app.util.text.TextHelper as StringDecoder
class ReloadStateAction(val holder: DocumentCleanFragment) : ()-> Unit{
    override fun invoke() {
        val label = when(holder.modelOf().mode){
            4 -> StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 217)
            2 -> ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 209)
            else -> StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 97)
        }
        EventTracker.reportWithDetail(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 56), label)
        holder.modelOf().pageState.update(1)
    }
}
