package app.media.clean.ui

import app.analytics.event.EventTracker
import app.util.text.TextHelper as StringDecoder
import com.vellafen.module.mediaClean.VideoCleanFragment

class FragmentVisibilityAction(val fragment: VideoCleanFragment) : ()-> Unit{
    override fun invoke() {
        val label = when(fragment.modelOf().mode){
            4 -> StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 217)
            2 -> ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 209)
            else -> StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 97)
        }
        EventTracker.reportWithLabel(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 164), label)
        fragment.modelOf().pageState.update(8)
    }
}
