/*
 * Keeps a fixed ordered table of decoded key/value pairs and a result map that subclasses fill,
 * then answers whether the current device variant has its expected result. isMatched picks one key
 * per variant, reads it through lookup and compares it with a decoded expected string. lookup
 * falls back to a decoded default for missing or empty entries. Since resultMap starts empty,
 * isMatched sees only defaults until a subclass fills it.
 */
package app.ads.config2

import app.device.variant.detect.VariantDetector
import app.util.security.strings.codec.DecoderHelper
import runtime.strings.StringDecoder

// AbstractLookup.kt - Base lookup over a fixed key table
abstract class AbstractLookup {

    @JvmField
    val pairMap: LinkedHashMap<String, String> = linkedMapOf(
        Pair(DecoderHelper.decode(byteArrayOf(), 130), DecoderHelper.decode(byteArrayOf(), 117)),
        Pair(DecoderHelper.decode(byteArrayOf(), 167), StringDecoder.decode(byteArrayOf(), 2)),
        Pair(DecoderHelper.decode(byteArrayOf(), 49), StringDecoder.decode(byteArrayOf(), 184)),
        Pair(StringDecoder.decode(byteArrayOf(), 165), DecoderHelper.decode(byteArrayOf(), 77))
    )

    @JvmField
    val resultMap = hashMapOf<String, String>()

    /**
     * Initialized after pairMap, so it holds the table's keys in insertion order; it is a copy,
     * not a live view.
     */
    @JvmField
    val keys: List<String> = pairMap.keys.toList()

    val isMatched: Boolean
        get() {
            return when {
                // Branches are tried in order, so the first variant check that passes decides the
                // result.
                VariantDetector.isPrimaryVariant() ->
                    lookup(StringDecoder.decode(byteArrayOf(), 16)) == StringDecoder.decode(byteArrayOf(), 194)

                VariantDetector.isSecondaryVariant() ->
                    lookup(DecoderHelper.decode(byteArrayOf(), 23)) == DecoderHelper.decode(byteArrayOf(), 36)

                VariantDetector.isTertiaryVariant() ->
                    lookup(DecoderHelper.decode(byteArrayOf(), 60)) == StringDecoder.decode(byteArrayOf(), 17)

                VariantDetector.isQuaternaryVariant() ->
                    lookup(DecoderHelper.decode(byteArrayOf(), 138)) == DecoderHelper.decode(byteArrayOf(), 86)

                else -> {
                    val lookupCountry: VariantDetector.Variant = VariantDetector.currentVariant()
                    val variantKey: String = lookupCountry.key
                    if (
                        lookup(variantKey) == DecoderHelper.decode(byteArrayOf(), 239)
                    ) true else false
                }
            }
        }

    fun lookup(key: String): String {
        return resultMap[key]?.takeIf { it.isNotEmpty() } ?: DecoderHelper.decode(byteArrayOf(), 152)
    }
}
