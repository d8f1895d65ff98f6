/*
 * Holds a remote ad configuration that Gson fills from JSON with short keys, mapped through
 * SerializedName under two import aliases, and turns its string settings into typed values. Most
 * raw settings are strings with private setters, so other code can read them but only Gson's
 * reflection or this class writes them. Numeric views are FallbackProperty delegates: CachedLong
 * pairs a per-property parser with TimeoutProvider, which reads settingE when called, while the
 * Int and Long views pair a parser clamped to at least 1 with a constant source. Delegates and
 * caches are marked transient so Gson neither reads nor writes them.
 */
package app.ads.config2

import app.common.util.value.property.delegate.FallbackProperty
import com.google.gson.annotations.SerializedName as JsonName
import com.google.gson.annotations.SerializedName as SerialKey
import java.util.concurrent.Callable
import kotlin.math.max

class RemoteConfig2 {
    // read by AdRequestParams (ad refresh seconds, page count); no parsed key names them
    var refreshSeconds: Int? = null
    var pageCount: Int? = null
    // read by the ad-dialog limits ConfigValues / RefreshSettings (RateLimiter's key and daily count); no parsed key names them
    var shareLabel: String? = null
    var pageSizeValue: Int? = null
    var pathPrefixValue: String? = null
    var pageCountSetting: Int? = null
    // read by ConfigObserver (the AB cache expiry, in seconds); no parsed key names it
    var pathPrefix: String = ""
    // shown by the console's ValueItem; no parsed key names it
    fun getValue(): String = ""
    // read by LockScreenManager.observeBatteryState (the sum of the hosts' counts); no parsed key names it
    var hostValue: List<HostValue>? = null
    /**
     * One entry of hostValue; count is 0 when an entry is built without setting it.
     */
    class HostValue { var count: Int = 0 }

    /**
     * Rule lists like this one keep their null default when the JSON lacks the key, so readers
     * must handle null as well as an empty list.
     */
    @SerialKey("n")
    var rulesN: List<Rule>? = null
        private set

    @SerialKey("j")
    var rulesJ: List<Rule>? = null
        private set

    @SerialKey("q")
    var settingQ: String? = null
        private set

    @SerialKey("p")
    var settingP: String? = null
        private set

    @SerialKey("f2")
    var rulesF2: List<Rule>? = null
        private set

    @SerialKey("i")
    var rulesI: List<Rule>? = null
        private set

    @SerialKey("m")
    var rulesM: List<Rule>? = null
        private set

    @SerialKey("o")
    var settingO: String? = null
        private set

    @SerialKey("h")
    var rulesH: List<Rule>? = null
        private set

    @SerialKey("l")
    var rulesL: List<Rule>? = null
        private set

    @SerialKey("r")
    var settingR: String? = null
        private set

    /**
     * Unlike the other defaulted settings this one is nullable, which is why settingEAsLong and
     * TimeoutProvider both guard against null before parsing it.
     */
    @SerialKey("e")
    var settingE: String? = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 26)
        private set

    @SerialKey("f")
    private var settingF: String = ""

    // Parsed form of [settingE]; -1 until first read.
    @Transient
    var settingECache: Long = -1L

    @SerialKey("g")
    var settingG: String = ""
        private set

    /**
     * Raw text behind parsedK; it is parsed on read, so a non-numeric value here does not fail
     * deserialization.
     */
    @SerialKey("k")
    var settingK: String = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 75)
        private set

    @SerialKey("a4")
    var settingA4: String = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 232)
        private set

    @SerialKey("a5")
    var settingA5: String = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 75)
        private set

    @SerialKey("a6")
    var settingA6: String = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 230)
        private set

    @SerialKey("a7")
    var settingA7: String = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 41)
        private set

    @SerialKey("a8")
    var settingA8: String = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 105)
        private set

    @SerialKey("a9")
    var settingA9: String = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 116)
        private set

    @SerialKey("s")
    var settingS: String = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 95)
        private set

    @SerialKey("t")
    var settingT: String = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 231)
        private set

    @SerialKey("u")
    var settingU: String = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 191)
        private set

    @SerialKey("v")
    var settingV: String = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 203)
        private set

    @SerialKey("w")
    var settingW: String = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 83)
        private set

    @SerialKey("x")
    var settingX: String = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 222)
        private set

    @SerialKey("y")
    private var settingY: String = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 102)

    @SerialKey("z")
    private var settingZ: String = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 183)

    @SerialKey("a1")
    var settingA1: String = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 148)
        private set

    @SerialKey("b1")
    var settingB1: String = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 208)
        private set

    @SerialKey("c1")
    var settingC1: String = ""
        private set

    @SerialKey("d1")
    var settingD1: String = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 89)
        private set

    @SerialKey("e1")
    var settingE1: String = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 31)
        private set

    @SerialKey("f1")
    var settingF1: String = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 164)
        private set

    @SerialKey("g1")
    var settingG1: String = ""
        private set

    @SerialKey("h1")
    var settingH1: String = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 17)
        private set

    @SerialKey("i1")
    var settingI1: String = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 192)
        private set

    @SerialKey("j1")
    var settingJ1: String = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 188)
        private set

    @SerialKey("a2")
    var settingA2: String = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 58)
        private set

    @SerialKey("a3")
    var settingA3: String = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 80)
        private set

    @SerialKey("b2")
    var settingB2: String = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 250)
        private set

    @SerialKey("c2")
    var settingC2: String = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 142)
        private set

    @SerialKey("d2")
    var settingD2: String = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 240)
        private set

    @SerialKey("e2")
    var settingE2: String = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 221)
        private set

    @SerialKey("g2")
    private var settingG2: String = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 71)

    /**
     * The lambda drops null, empty, or text equal to the helper's string, then parses a Long; a
     * null result goes to FallbackProperty together with the TimeoutProvider that CachedLong
     * supplies.
     */
    @delegate:Transient
    val parsedS: Long by CachedLong {
        settingS
            .takeIf { !it.isNullOrEmpty() && it != ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 255) }
            ?.toLongOrNull()
    }

    @delegate:Transient
    val parsedT: Long by CachedLong {
        settingT
            .takeIf { !it.isNullOrEmpty() && it != ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 27) }
            ?.toLongOrNull()
    }

    /**
     * Same guard as parsedS, applied to settingU and compared against a different helper string.
     */
    @delegate:Transient
    val parsedU: Long by CachedLong {
        settingU
            .takeIf { !it.isNullOrEmpty() && it != OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 216) }
            ?.toLongOrNull()
    }

    @delegate:Transient
    val parsedA2: Long by CachedLong {
        settingA2
            .takeIf { !it.isNullOrEmpty() && it != OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 14) }
            ?.toLongOrNull()
    }

    /**
     * These three take a fixed loader class instead of a config field, so their value does not
     * change when the JSON changes.
     */
    @delegate:Transient
    val ttlCacheLong: Long by CachedLong(EmptyLongLoader())

    @delegate:Transient
    val stickyLimitCache: Long by CachedLong(NullLongLoader())

    @delegate:Transient
    val sizeLimit: Long by CachedLong(BlankLongLoader())

    /**
     * Parses settingV and clamps it with max(it, 1): "30" gives 30, while "0" and "-5" both give
     * 1, and "abc" gives null. ConstantCallable(50) is the other source handed to
     * FallbackProperty.
     */
    @delegate:Transient
    val parsedV: Int by FallbackProperty<Int>(
        ConstantCallable(50),
        Callable<Int?> {
            settingV
                .takeIf { !it.isNullOrEmpty() }
                ?.toIntOrNull()
                ?.let { max(it, 1) }
        },
    )

    /**
     * Declared var, so FallbackProperty has to provide a setter as well as a getter; parsing and
     * clamping work as they do for parsedV.
     */
    @delegate:Transient
    var parsedX: Int by FallbackProperty<Int>(
        ConstantCallable(50),
        Callable<Int?> {
            settingX
                .takeIf { !it.isNullOrEmpty() }
                ?.toIntOrNull()
                ?.let { max(it, 1) }
        },
    )

    @delegate:Transient
    var parsedW: Int by FallbackProperty<Int>(
        ConstantCallable(50),
        Callable<Int?> {
            settingW
                .takeIf { !it.isNullOrEmpty() }
                ?.toIntOrNull()
                ?.let { max(it, 1) }
        },
    )

    @delegate:Transient
    var parsedB2: Int by FallbackProperty<Int>(
        ConstantCallable(50),
        Callable<Int?> {
            settingB2
                .takeIf { !it.isNullOrEmpty() }
                ?.toIntOrNull()
                ?.let { max(it, 1) }
        },
    )

    /**
     * The Long counterpart of parsedV: "0" becomes 1L, "600" stays 600L, and the other source is
     * LongCallable(120L).
     */
    @delegate:Transient
    val parsedK: Long by FallbackProperty<Long>(
        LongCallable(120L),
        Callable<Long?> {
            settingK
                .takeIf { !it.isNullOrEmpty() }
                ?.toLongOrNull()
                ?.let { max(it, 1L) }
        },
    )

    // Parses [settingE] once as a whole number; 0 when it does not parse.
    fun settingEAsLong(): Long {
        // Uses -1 as the "not yet parsed" marker. If settingE parses to -1, the marker remains, so
        // the next call parses again.
        if (settingECache == -1L) {
            // Parses as an Int and widens afterwards, so text outside the Int range, such as
            // "3000000000", gives 0 even though a Long could hold it.
            val value = settingE?.toIntOrNull()
            // A failed parse caches 0, so later calls return 0 even if settingE changes, until
            // settingECache is reset to -1.
            settingECache = value?.toLong() ?: 0L
        }
        return settingECache
    }

    /**
     * Case-sensitive exact match against the helper's string; null-free because settingJ1 is
     * non-null, and any other text gives false.
     */
    fun isSettingJ1On(): Boolean = settingJ1 == OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 18)

    /**
     * "5" gives 5; text that does not parse as an Int, such as "abc" or "5.0", gives 3.
     */
    fun settingD1AsInt(): Int = settingD1.toIntOrNull() ?: 3

    fun settingE1AsInt(): Int = settingE1.toIntOrNull() ?: 3

    /**
     * Like the other isSetting*On checks, this is a plain string equality test, so surrounding
     * spaces or a different case make it false.
     */
    fun isSettingYOn(): Boolean =
        settingY == ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 123)

    fun isSettingZOn(): Boolean =
        settingZ == ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 185)

    fun isSettingG2On(): Boolean = settingG2 == OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 212)

    fun isSettingA1On(): Boolean =
        settingA1 == ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 50)

    fun isSettingI1On(): Boolean = settingI1 == OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 92)

    fun isSettingF1On(): Boolean = settingF1 == OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 139)

    /**
     * Runs the same guard-and-parse chain as the parsed* lambdas, but on a fixed literal instead
     * of a config field; the three loader classes differ only in the helper-call argument.
     */
    class BlankLongLoader : Callable<Long?> {
        override fun call(): Long? {
            val value =
                ""
                    .takeIf {
                        it.isNotEmpty() &&
                            it != ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 22)
                    }
                    ?.toLongOrNull()

            return value
        }
    }

    class EmptyLongLoader : Callable<Long?> {
        override fun call(): Long? {
            val value =
                ""
                    .takeIf {
                        it.isNotEmpty() &&
                            it != ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 18)
                    }
                    ?.toLongOrNull()

            return value
        }
    }

    class NullLongLoader : Callable<Long?> {
        override fun call(): Long? {
            val value =
                ""
                    .takeIf {
                        it.isNotEmpty() &&
                            it != ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 188)
                    }
                    ?.toLongOrNull()

            return value
        }
    }

    companion object {
        // Events UnlockRedPackFactory sends once its page ad shows; no file holds their names.
        const val lockPlusUsable = ""
        const val lockPlusUsable024 = ""
        const val lockPlusUsable344 = ""
    }

    /**
     * One entry of the rule lists; Gson fills it by the keys below, and copy and resolveIndex work
     * on the parsed fields.
     */
    class Rule {
        @JsonName("path")
        var paths: List<String>? = null
            private set

        // The rule's id, which Params and FragmentSelector read; no field of the config names it.
        var id: String = ""

        // The rule's ad key, which FlowFragmentProvider reads; no field of the config names it.
        fun adKey(): String = ""

        @SerialKey("k1")
        var ruleKey: String = ""

        /**
         * Raw text that resolveIndex turns into ruleIndex.
         */
        @SerialKey("l1")
        var indexText: String = ""

        @JsonName("outNewsSw")
        var outNewsSw: String = ""
            private set

        /**
         * Private with no getter, so it leaves the class only through copy.
         */
        @SerialKey("m1")
        private var ruleExtra: String = ""

        /**
         * Defaults to a helper string when the JSON omits "close"; an explicit JSON null makes it
         * null, and isClosed treats that as not closed.
         */
        @JsonName("close")
        var close: String? = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 189)

        // Parsed form of [indexText]; -1 until it parses.
        @Transient
        var ruleIndex: Int = -1

        fun resolveIndex(): Int {
            // Caches only a successful parse: "7" stores 7, while "x" leaves -1 so each later call
            // tries again. Text "-1" parses but looks the same as unparsed.
            if (ruleIndex == -1) {
                val number = indexText.toIntOrNull()
                if (number != null) {
                    ruleIndex = number
                }
            }
            return ruleIndex
        }

        fun copy(): Rule {
            // Field-by-field copy. The paths list is assigned by reference, so both rules share
            // one list object; id is not set and keeps its default on the copy.
            val copy = Rule()
            copy.ruleKey = ruleKey
            copy.indexText = indexText
            copy.outNewsSw = outNewsSw
            copy.paths = paths
            copy.ruleExtra = ruleExtra
            copy.close = close
            // Resolves the index on the source first, so the copy starts with the parsed number
            // instead of -1 whenever indexText parses.
            copy.ruleIndex = resolveIndex()
            return copy
        }

        fun isClosed(): Boolean {
            val value: CharSequence? = close
            // Null or empty close gives false; otherwise the text must equal the helper's string
            // exactly.
            return !value.isNullOrEmpty() && value == OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 177)
        }

        override fun toString(): String {
            // Alternates helper-string labels with ruleKey, indexText and paths; a null paths list
            // is appended as the text "null".
            val builder = StringBuilder()
                .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 137)).append(ruleKey)
                .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 105)).append(indexText)
                .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 181)).append(paths)
            // The finished result comes from TextHelper.appendAndBuild, which is given the builder
            // along with its own helper arguments.
            return app.util.text.TextHelper.appendAndBuild(byteArrayOf(), 59, builder)
        }
    }

    // Fallback for [CachedLong]: [settingE] as a number, 60 when it does not parse.
    inner class TimeoutProvider : Callable<Long> {
        /**
         * Reads settingE on each call instead of caching it, so it reflects the current setting.
         * Null or empty settingE is replaced by a helper string; if the chosen text does not
         * parse, the result is 60, e.g. "45" gives 45 and "abc" gives 60.
         */
        override fun call(): Long {
            val value =
                (settingE.takeIf { !it.isNullOrEmpty() } ?: OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 132))
                    .toLongOrNull()
                    ?: 60L

            return value
        }
    }

    // Long delegate whose fallback comes from [TimeoutProvider].
    inner class CachedLong(callable: Callable<Long?>) : FallbackProperty<Long>(TimeoutProvider(), callable)
}
