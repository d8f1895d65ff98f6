package app.media.clean.ui

import app.analytics.event.EventTracker
import app.util.text.TextHelper as StringDecoder
class ClearStateAction(val holder: DocumentCleanFragment) : ()-> Unit{
    override fun invoke() {
        val label = when(holder.modelOf().mode){
            4 -> StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 217)
            2 -> ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(-128, -47), 209)
            else -> StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 97)
        }
        EventTracker.reportWithDetail(StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 26), label)
        holder.modelOf().pageState.update(512)
    }
}
