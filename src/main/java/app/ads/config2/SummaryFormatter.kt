package app.ads.config2

class SummaryFormatter(@JvmField val source: AdConfig) {

    override fun toString(): String {
        return buildString {
            append(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 184))
            append(source.appId ?: "")
            append(app.util.StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2.decode(byteArrayOf(), 234))
            append(source.code ?: "")
            append(app.util.StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2.decode(byteArrayOf(), 27))
            append(source.appKey ?: "")
            append(app.util.StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2.decode(byteArrayOf(), 214))
            append(source.listMsg ?: "")
            append(',')
            append(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 52))
            append(source.firstSlot ?: "")
            append(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 173))
            append(source.secondSlot ?: "")
            append(',')
            append(app.util.StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2.decode(byteArrayOf(), 216))
            append(source.videoBack ?: "")
            append(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 185))
            append(source.videoBase ?: "")
            append(app.util.StringDecoder.DecoderHelper.ByteDecoder.StringDecoder2.decode(byteArrayOf(), 152))
            append(source.relatedMsg ?: "")
            append(')')
        }
    }
}
