package app.util.text

import kotlin.text.Charsets

/**
 * Stand-in for the obfuscator's string decoder, which the first commit calls under many names and
 * always with empty byte arrays. It applies no key: the given bytes come back as text.
 */
object TextHelper {
    fun concatDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): String = builder.append(decode(bytes, key)).append(value).toString()
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    /** [decode] in the form that passes the array again with the charset to read it in (the launch argument keys). */
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, decoded: ByteArray, charset: java.nio.charset.Charset): String = String(decoded, charset)

    /** The same, under the name the online config's status store calls. */
    @JvmStatic
    fun decodeObfuscatedStringWithKey(bytes: ByteArray, key: Int, decoded: ByteArray, charset: java.nio.charset.Charset): String = decode(bytes, key, decoded, charset)

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun StringDecryptor(bytes: ByteArray, key: Int): String = decode(bytes, key)

    /** A builder that starts with the decoded text (the view it is meant for is passed along, unused). */
    @JvmStatic
    fun textBuilder(bytes: ByteArray, key: Int, view: android.view.View?): StringBuilder = StringBuilder(decode(bytes, key))

    @JvmStatic
    fun labelBuilder(bytes: ByteArray, key: Int, view: android.view.View?): StringBuilder = textBuilder(bytes, key, view)

    /** Sets [view]'s alpha (the decoded name is the setter's hidden name). */
    @JvmStatic
    fun applyAlpha(bytes: ByteArray, key: Int, view: android.view.View, alpha: Float) { view.alpha = alpha }

    /** Whether [value] is true; the hidden text beside it is not read. */
    @JvmStatic
    fun setBooleanFromBytes(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true

    @JvmStatic
    fun newBuilderOf(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun newBuilderOfChar(char: Char): StringBuilder = StringBuilder().append(char)

    /** Appends the decoded text and then [text] to [builder]; returns the builder's whole text. */
    @JvmStatic
    fun appendDecodedAndString(bytes: ByteArray, key: Int, builder: StringBuilder, text: String): String =
        builder.append(decode(bytes, key)).append(text).toString()

    @JvmStatic
    fun transform(bytes: ByteArray, key: Int): String = decode(bytes, key)

    /** Appends the decoded text to [builder]; returns the whole text. */
    @JvmStatic
    fun buildWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(bytes, key, builder)

    @JvmStatic
    fun buildWithDecodedSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(bytes, key, builder)

    /** Appends the decoded text and then [value] to [builder]; returns the whole text. */
    @JvmStatic
    fun appendDecodedWithObject(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    /** Appends [text] and then [char] to [builder]; returns the whole text. */
    @JvmStatic
    fun appendStringChar(builder: StringBuilder, text: String, char: Char): String =
        builder.append(text).append(char).toString()

    /** Event attributes holding [value] under the decoded key. */
    @JvmStatic
    fun createProviderFromKey(bytes: ByteArray, key: Int, value: String): HashMap<String, String> =
        hashMapOf(decode(bytes, key) to value)

    /** Sends [params] as the event with the decoded name. */
    @JvmStatic
    fun putAndClearEntry(bytes: ByteArray, key: Int, dispatcher: app.net.util.EventDispatcher, params: Map<String, String>) =
        dispatcher.broadcast(decode(bytes, key), params)

    /** Appends the decoded text and then [text] to [builder]; returns the builder's whole text. */
    @JvmStatic
    @JvmOverloads
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, text: String = ""): String =
        appendDecodedAndString(bytes, key, builder, text)

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder, text: String): String =
        appendDecodedAndString(bytes, key, builder, text)

    /** Appends the decoded text to [builder]; returns the builder's whole text. */
    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(bytes, key, builder)

    @JvmStatic
    fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(bytes, key, builder)

    @JvmStatic
    fun finishWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(bytes, key, builder)

    @JvmStatic
    fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(bytes, key, builder)

    @JvmStatic
    fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder, text: String): String = appendDecoded(bytes, key, builder, text)

    /** Appends [text] and then [end] to [builder]; returns the builder's whole text. */
    @JvmStatic
    fun buildWith(builder: StringBuilder, text: Any?, end: Char): String = builder.append(text).append(end).toString()

    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Any?, end: Char): String = buildWith(builder, value, end)

    /** [first], [separator] and [second] joined. */
    @JvmStatic
    fun concatChar(first: String, separator: Char, second: String): String = first + separator + second

    /** A condition that the obfuscator wrapped around a hidden key: the condition itself. */
    @JvmStatic
    fun evaluate(bytes: ByteArray, key: Int, condition: Boolean): Boolean = condition

    @JvmStatic
    fun xor2(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun StringDecoder2(bytes: ByteArray, key: Int): String = decode(bytes, key)

    /** Appends the decoded text to [builder]; returns the builder's whole text. */
    @JvmStatic
    fun appendDecodedAndReturn(bytes: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(bytes, key, builder)

    /** Appends the decoded text and then [text] to [builder]; returns the builder's whole text. */
    @JvmStatic
    fun appendAfterDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, text: String): String =
        appendDecodedAndString(bytes, key, builder, text)

    @JvmStatic
    fun appendWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, text: String): String =
        appendDecodedAndString(bytes, key, builder, text)

    /** Appends the decoded text and then [value] to [builder]; returns the whole text. */
    @JvmStatic
    fun appendDecodedObject(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        appendDecodedWithObject(bytes, key, builder, value)

    @JvmStatic
    fun appendValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = appendDecodedWithObject(bytes, key, builder, value)

    /** Appends the decoded text and then [value] to [builder]; returns the whole text. */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): String =
        appendDecodedWithObject(bytes, key, builder, value)

    @JvmStatic
    fun appendDecodedInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): String = appendDecoded(bytes, key, builder, value)

    @JvmStatic
    fun appendDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): String =
        appendDecodedObject(bytes, key, builder, value)

    /** Appends the decoded text to [builder]; returns the builder's whole text. */
    @JvmStatic
    fun appendDecodedOnly(bytes: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(bytes, key, builder)

    @JvmStatic
    fun appendCharAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(bytes, key, builder)

    /** [resources]' display metrics (the decoded name is the accessor's hidden name). */
    @JvmStatic
    fun getDisplayMetricsFromBytes(bytes: ByteArray, key: Int, resources: android.content.res.Resources): android.util.DisplayMetrics =
        resources.displayMetrics

    /** [recyclerView]'s adapter (the decoded name is the accessor's hidden name). */
    @JvmStatic
    fun getRecyclerAdapterFromBytes(bytes: ByteArray, key: Int, recyclerView: androidx.recyclerview.widget.RecyclerView) =
        recyclerView.adapter

    /** Calls [target]'s no-argument method whose name is the decoded text, returning its result. */
    @JvmStatic
    fun reflectCall(bytes: ByteArray, key: Int, target: Any): Any? = target.javaClass.getMethod(decode(bytes, key)).invoke(target)

    /** Sets [view]'s system UI [flags] (the decoded name is the setter's hidden name). */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun applyToView(bytes: ByteArray, key: Int, view: android.view.View, flags: Int) { view.systemUiVisibility = flags }

    /** [applyToView] under the name the recycle bin page calls. */
    @JvmStatic
    fun setSystemUiVisibility(bytes: ByteArray, key: Int, view: android.view.View, flags: Int) = applyToView(bytes, key, view, flags)

    /** [applyAlpha] under the names the video clean page and the recycle bin call. */
    @JvmStatic
    fun setAlphaFromBytes(bytes: ByteArray, key: Int, view: android.view.View, alpha: Float) = applyAlpha(bytes, key, view, alpha)

    @JvmStatic
    fun setAlpha(bytes: ByteArray, key: Int, view: android.view.View, alpha: Float) = applyAlpha(bytes, key, view, alpha)

    /** Sets [view]'s visibility (the decoded name is the setter's hidden name). */
    @JvmStatic
    fun setImageVisibilityFromBytes(bytes: ByteArray, key: Int, view: android.view.View, visibility: Int) { view.visibility = visibility }

    /** [textBuilder] under the names the media lists, the LAN scan page and the quiz counters call. */
    @JvmStatic
    fun newBuilderForTextFromBytes(bytes: ByteArray, key: Int, view: android.view.View?): StringBuilder = textBuilder(bytes, key, view)

    @JvmStatic
    fun newBuilder(bytes: ByteArray, key: Int, view: android.view.View?): StringBuilder = textBuilder(bytes, key, view)

    @JvmStatic
    fun newBuilderForDecodedText(bytes: ByteArray, key: Int, view: android.view.View?): StringBuilder = textBuilder(bytes, key, view)

    /** [getRecyclerAdapterFromBytes] under the name the LAN scan page calls. */
    @JvmStatic
    fun adapterOf(bytes: ByteArray, key: Int, recyclerView: androidx.recyclerview.widget.RecyclerView) =
        getRecyclerAdapterFromBytes(bytes, key, recyclerView)

    /** Appends the decoded text and then [count] to [builder]; returns the whole text. */
    @JvmStatic
    fun appendCount(bytes: ByteArray, key: Int, builder: StringBuilder, count: Int): String = appendDecoded(bytes, key, builder, count)

    /** [buildParams] under the name the media clean page calls. */
    @JvmStatic
    fun newParams(bytes: ByteArray, key: Int, value: String): HashMap<String, String> = buildParams(bytes, key, value)

    /** Sends [params] as the event with the decoded name (the media clean page hands its [tracker] along). */
    @JvmStatic
    fun track(bytes: ByteArray, key: Int, tracker: app.analytics.event.EventTracker, params: Map<String, String>) =
        app.net.util.EventDispatcher.broadcast(decode(bytes, key), params)

    /** [resources]' display metrics (the decoded name is the accessor's hidden name). */
    @JvmStatic
    fun displayMetrics(bytes: ByteArray, key: Int, resources: android.content.res.Resources): android.util.DisplayMetrics =
        getDisplayMetricsFromBytes(bytes, key, resources)

    @JvmStatic
    fun getStringFromByteArray(bytes: ByteArray, key: Int): String = decode(bytes, key)

    /** A parameter map holding [value] under the decoded key. */
    @JvmStatic
    fun newParamMap(bytes: ByteArray, key: Int, value: String): HashMap<String, String> =
        hashMapOf(decode(bytes, key) to value)

    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)

    /** Appends the decoded text to [builder]; returns the builder's whole text. */
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(bytes, key, builder)

    @JvmStatic
    fun appendTo(bytes: ByteArray, key: Int, builder: StringBuilder, text: String): String =
        appendDecoded(bytes, key, builder, text)

    // media: the gallery's models and recycle-bin jobs
    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(bytes, key, builder)

    /** Event attributes holding [value] under the decoded key (a mutable map: callers add more). */
    @JvmStatic
    fun buildParams(bytes: ByteArray, key: Int, value: String): HashMap<String, String> = hashMapOf(decode(bytes, key) to value)

    /** Reports [params] as the event with the decoded name. */
    @JvmStatic
    fun report(bytes: ByteArray, key: Int, dispatcher: app.net.util.EventDispatcher, params: Map<String, String>) =
        dispatcher.report(decode(bytes, key), params)

    /** Sends [params] as the event with the decoded name, then clears them. */
    @JvmStatic
    fun putAndClearFromBytes(bytes: ByteArray, key: Int, dispatcher: app.net.util.EventDispatcher, params: HashMap<String, String?>) {
        dispatcher.broadcast(decode(bytes, key), params.mapValues { it.value.orEmpty() })
        params.clear()
    }

    @JvmStatic
    fun setForegroundSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(android.text.style.ForegroundColorSpan(color), start, end, flags)

    @JvmStatic
    fun setStyleSpan(style: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(android.text.style.StyleSpan(style), start, end, flags)

    /** [putAndClearEntry] for attributes that may be null. */
    @JvmStatic
    fun putAndClearEntry(bytes: ByteArray, key: Int, dispatcher: app.net.util.EventDispatcher, params: HashMap<String, String?>) =
        putAndClearFromBytes(bytes, key, dispatcher, params)

    /** [createProviderFromKey] for a value that may be null. */
    @JvmStatic
    @JvmName("createProviderFromNullableKey")
    fun createProviderFromKey(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        hashMapOf(decode(bytes, key) to value)

    /** [putAndClearFromBytes] for attributes whose values are all set. */
    @JvmStatic
    @JvmName("putAndClearFromBytesNonNull")
    fun putAndClearFromBytes(bytes: ByteArray, key: Int, dispatcher: app.net.util.EventDispatcher, params: HashMap<String, String>) {
        dispatcher.broadcast(decode(bytes, key), HashMap(params))
        params.clear()
    }

    /** Event attributes holding [value] under the decoded key. */
    @JvmStatic
    fun createParamsFromKey(bytes: ByteArray, key: Int, value: String): HashMap<String, String> =
        hashMapOf(decode(bytes, key) to value)

    /** Sends [params] as the event with the decoded name. */
    @JvmStatic
    fun putAndSendFromBytes(bytes: ByteArray, key: Int, dispatcher: app.net.util.EventDispatcher, params: Map<String, String>) =
        dispatcher.broadcast(decode(bytes, key), params)

    /** One step of a hash code: [value]'s hash added to [result], times [factor]. */
    @JvmStatic
    fun hashStep(value: Any?, result: Int, factor: Int): Int = (result + (value?.hashCode() ?: 0)) * factor

    /** Appends the decoded text and then [text] to [builder]; returns the builder's whole text. */
    @JvmStatic
    fun appendWith(bytes: ByteArray, key: Int, builder: StringBuilder, text: String): String =
        appendDecodedAndString(bytes, key, builder, text)

    /** [setForegroundSpan] under the name some cards use. */
    @JvmStatic
    fun setColorSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        setForegroundSpan(color, text, start, end, flags)

    /** The display metrics of [resources] (the bytes name the hidden member that fetches them). */
    @JvmStatic
    fun metricsOf(bytes: ByteArray, key: Int, resources: android.content.res.Resources): android.util.DisplayMetrics =
        getDisplayMetricsFromBytes(bytes, key, resources)

    /** Sets [flags] as [view]'s system UI visibility (the bytes name the hidden member that sets them). */
    @JvmStatic
    fun setSystemUiFlags(bytes: ByteArray, key: Int, view: android.view.View, flags: Int) = applyToView(bytes, key, view, flags)

    // config: the string helpers the conversion tracker calls under this name
    @JvmStatic
    fun log(message: String, value: String, tag: String) {
        android.util.Log.i(tag, message + value)
    }

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, text: String): String = builder.append(value).append(text).toString()

    @JvmStatic
    fun concatTwoStrings(first: String, second: String): String = first + second

    /** Logs [text] followed by [value] under [tag] (app/headline/ad DislikeCallback). */
    @JvmStatic
    fun logConcat(text: String, value: String?, tag: String) {
        android.util.Log.i(tag, text + value)
    }

    /** Logs [text] followed by [value] under [tag] (ad/mix/banner NativeSplashView). */
    @JvmStatic
    fun logInfoConcat(text: String, value: String?, tag: String) = logConcat(text, value, tag)
}
