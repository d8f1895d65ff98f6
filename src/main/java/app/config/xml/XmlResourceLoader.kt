/*
 * Parses an XML stream supplied by a subclass into a list of name/value entries and a map keyed by
 * name. Subclasses provide the root tag and the stream, and AssetXmlLoader opens an app asset.
 * Reading the entries property parses on demand: readXml runs an XmlPullParser through
 * parseEntries, then stores both results together. getValue reads only the map, so it returns
 * empty strings until entries has been read.
 */
package app.config.xml

import android.content.Context
import lib.common.base.util.log.core.AccountRepository
import app.base.AppComponentHolder
import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper
import app.util.text.TextHelper as StringDecryptor
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.InputStream
import java.io.InputStreamReader

/**
 * Loads flat entries from an XML document: every child element of the root tag
 * becomes an entry named after the element and holding its text.
 */
abstract class XmlResourceLoader {
    /**
     * Looked up from AppComponentHolder on every access rather than cached.
     */
    protected val context : Context get() = AppComponentHolder.baseAppComponent.context()

    data class Entry(var name: String, var value: String)

    /**
     * A later duplicate element name overwrites the earlier one here, while the list keeps both.
     */
    val entriesByName = HashMap<String, Entry>(16)
    private var entryList: List<Entry> = ArrayList()
    companion object {}

    abstract val rootTag: String

    abstract fun openStream(): InputStream

    class AssetXmlLoader(
        private val assetPath: String,
        override val rootTag: String
    ) : XmlResourceLoader() {
        override fun openStream(): InputStream {
            return context.assets.open(assetPath)
        }
    }

    val entries: List<Entry>
        get() {
        // An empty list triggers a parse, so a document with no entries, or one that failed, is
        // parsed again on every access. Exceptions are reported with the root tag appended, and
        // the list stays empty.
        if (entryList.isEmpty()) try {
            readXml()
        } catch (e: Exception) {
            AccountRepository.reportError(
                e, TextHelper.appendDecodedAndReturn(byteArrayOf(),184,StringBuilder().append(StringDecoder2.decode(
                    byteArrayOf(),41)).append(rootTag))
            )
        }
        return entryList
    }

    private fun readXml() {
        val factory = XmlPullParserFactory.newInstance()
        val parser = factory.newPullParser()
        parser.setFeature(StringDecoder2.decode(byteArrayOf(),231), false)

        openStream().use { stream ->
            InputStreamReader(stream, StringDecryptor.decrypt(
                byteArrayOf(),158)).use { reader ->
                parser.setInput(reader)
                // Advances to the first start tag, which parseEntries requires to be rootTag.
                while (parser.next() != XmlPullParser.START_TAG) {}

                val entriesList = parseEntries(parser)
                // Swaps the list and rebuilds the map under one lock, so readers holding the same
                // lock never see them out of step.
                synchronized(this) {
                    entryList = entriesList
                    entriesByName.clear()
                    for (entry in entriesList) {
                        entriesByName[entry.name] = entry
                    }
                }
            }
        }
    }

    private fun parseEntries(parser: XmlPullParser): List<Entry> {
        parser.require(XmlPullParser.START_TAG, null, rootTag)
        val entries = ArrayList<Entry>()
        var current: Entry? = null

        // Stops only at the end tag named rootTag, so an inner element with the same name also
        // ends the loop.
        while (parser.next() != XmlPullParser.END_TAG || parser.name != rootTag) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    if (current != null) {
                        // Skip nested tags
                        if (parser.eventType != XmlPullParser.START_TAG) throw IllegalStateException()

                        var depth = 1
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.START_TAG -> depth++
                                XmlPullParser.END_TAG -> depth--
                            }
                        }
                    }
                    current = Entry(name = parser.name, value = "")
                }

                // Text outside an open entry is ignored. Inside one, the latest text node replaces
                // the value, so for an element like a containing x the value is x.
                XmlPullParser.TEXT -> current?.value = parser.text ?: ""

                // An end tag closes the open entry and adds it to the list. End tags with no open
                // entry are ignored.
                XmlPullParser.END_TAG -> current?.let {
                    entries.add(it)
                    current = null
                }
            }
        }

        return entries
    }

    /**
     * Missing names and unloaded data both give an empty string.
     */
    fun getValue(name: String): String = entriesByName[name]?.value ?: ""
}
