/*
 * Holds up to four tab entries that Gson fills by the serialized names tab1 to tab4, each left
 * null when absent; the private setters leave writing to reflection. Each TabEntry carries one
 * tab's type and SDK identifiers, compares by four of its five fields, and renders all five as
 * text.
 */
package app.ads.config2

import com.google.gson.annotations.SerializedName as FieldName
import app.util.text.TextHelper as DecoderHelper
import app.util.text.TextHelper
import app.util.text.TextHelper as StringDecoder

// TabConfigs.kt - Configuration for tabs
class TabConfigs {

    /**
     * Declared before tabOne, but Gson matches by serialized name, so declaration order does not
     * matter.
     */
    @FieldName("tab2")
    var tabTwo: TabEntry? = null
        private set

    @FieldName("tab1")
    var tabOne: TabEntry? = null
        private set

    @FieldName("tab3")
    var tabThree: TabEntry? = null
        private set

    @FieldName("tab4")
    var tabFour: TabEntry? = null
        private set

    // The ad dialog's minimum interval in seconds (RateLimiter.SettingsBase.timeout); no field of the config names it.
    @Transient
    var cacheSeconds: Long? = null

    companion object {
        // Decoded at class initialization; the results are discarded.
        init {
            StringDecoder.decode(byteArrayOf(), 201)
            DecoderHelper.decode(byteArrayOf(), 8)
            StringDecoder.decode(byteArrayOf(), 124)
            StringDecoder.decode(byteArrayOf(), 116)
            StringDecoder.decode(byteArrayOf(), 72)
            StringDecoder.decode(byteArrayOf(), 246)
        }
    }

    class TabEntry {

        /**
         * Each field starts as an empty string, which stays when the JSON omits it.
         */
        @FieldName("type")
        var type: String = ""
            private set

        @FieldName("sdkType")
        var sdkType: String = ""
            private set

        @FieldName("sdkAppid")
        var sdkAppId: String = ""
            private set

        @FieldName("sdkCode")
        var sdkCode: String = ""
            private set

        @FieldName("promoteld")
        var promoteId: String = ""
            private set

        /**
         * promoteId is left out, so entries that differ only there are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other is TabEntry) {
                return type == other.type &&
                        sdkType == other.sdkType &&
                        sdkAppId == other.sdkAppId &&
                        sdkCode == other.sdkCode
            }
            // Here other is not a TabEntry, so the identity check returns false.
            return super.equals(other)
        }

        /**
         * Mixes the same four fields equals compares, so equal entries get equal hashes.
         */
        override fun hashCode(): Int {
            var result = type.hashCode() * 31
            result = TextHelper.hashStep(sdkType, result, 31)
            result = TextHelper.hashStep(sdkAppId, result, 31)
            return sdkCode.hashCode() + result
        }

        /**
         * Covers promoteId even though equals ignores it.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(DecoderHelper.decode(byteArrayOf(), 204)).append(type)
                .append(StringDecoder.decode(byteArrayOf(), 107)).append(sdkType)
                .append(StringDecoder.decode(byteArrayOf(), 152)).append(sdkAppId)
                .append(StringDecoder.decode(byteArrayOf(), 71)).append(sdkCode)
                .append(DecoderHelper.decode(byteArrayOf(), 131)).append(promoteId)
            return TextHelper.appendAndBuild(byteArrayOf(-64, -23), 231, builder)
        }
    }
}
