package ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo

import app.util.text.TextHelper

/** The obfuscator's string-builder decoder under its own name, which callers spell out in full: see [TextHelper]. */
object o0oo0Oo {
    /** A builder that starts with the decoded text (the view it is meant for is passed along, unused). */
    @JvmStatic
    fun oOo00oo(bytes: ByteArray, key: Int, view: Any?): StringBuilder = StringBuilder(TextHelper.decode(bytes, key))

    /** The display metrics of [resources] (TextHelper.getDisplayMetricsFromBytes; the report header and the guide call it). */
    @JvmStatic
    fun oo0Oo000(bytes: ByteArray, key: Int, resources: android.content.res.Resources): android.util.DisplayMetrics =
        TextHelper.getDisplayMetricsFromBytes(bytes, key, resources)

    /** Appends the decoded text to [builder] and returns the builder's whole text. */
    @JvmStatic
    fun oOooooo0(bytes: ByteArray, key: Int, builder: StringBuilder): String = TextHelper.appendAndBuild(bytes, key, builder)

    /** Appends the decoded text and then [text] to [builder]; returns the whole text (TextHelper.appendDecoded). */
    @JvmStatic
    fun oooo0oo0(bytes: ByteArray, key: Int, builder: StringBuilder, text: String): String = TextHelper.appendDecoded(bytes, key, builder, text)

    /** Appends the decoded text and then [value] to [builder]; returns the whole text (CoverScrollView's logs, both names). */
    @JvmStatic
    fun oO0O00O(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): String = TextHelper.appendDecoded(bytes, key, builder, value)

    @JvmStatic
    fun oO0Oo0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): String = TextHelper.appendDecoded(bytes, key, builder, value)

    /** The same, under the name other callers use. */
    @JvmStatic
    fun oOOOooO0(bytes: ByteArray, key: Int, builder: StringBuilder): String = TextHelper.appendAndBuild(bytes, key, builder)

    /** An event's parameters: the decoded name to [value] (TextHelper.createProviderFromKey). */
    @JvmStatic
    fun oooO0Oo(bytes: ByteArray, key: Int, value: String): HashMap<String, String> = TextHelper.createProviderFromKey(bytes, key, value)

    /** Sends [params] as the event with the decoded name (TextHelper.putAndClearEntry). */
    @JvmStatic
    fun o000O0o(bytes: ByteArray, key: Int, dispatcher: app.net.util.EventDispatcher, params: Map<String, String>) =
        TextHelper.putAndClearEntry(bytes, key, dispatcher, params)

    /** Whether [value] is true; the hidden text beside it is not read (TextHelper.setBooleanFromBytes). */
    @JvmStatic
    fun oOoO0ooo(bytes: ByteArray, key: Int, value: Boolean?): Boolean = TextHelper.setBooleanFromBytes(bytes, key, value)

    /** Sends [params] as the event with the decoded name (TextHelper.putAndClearEntry). */
    @JvmStatic
    fun o0O00000(bytes: ByteArray, key: Int, dispatcher: app.net.util.EventDispatcher, params: Map<String, String>) =
        TextHelper.putAndClearEntry(bytes, key, dispatcher, params)
}
