/*
 * Decrypts the language and source fields of feed entries with StringCipher, strips one fixed
 * substring from each result, and writes the cleaned values back into the same objects. It also
 * holds the lazily opened repository that CacheManager queries.
 */
package app.cache.lookup

import app.ad.dao.DbRepository
import app.config.online.StringCipher
import app.feed.stats.FeedDetails
import com.vellafen.cleancore.db.JunkDatabase
import app.util.text.TextHelper as ByteStringDecoder

class EntryDecryptor {

    val lazyDatabase: Lazy<DbRepository> = lazy {
        JunkDatabase.getInstance().dbRepository()
    }

    fun decryptEntries(entries: List<FeedDetails>?): List<FeedDetails>? {
        entries?.forEach { bean ->
            val language = bean.language
            val source = bean.source

            // Null or empty fields are left unchanged, and a null list is returned as null.
            if (!language.isNullOrEmpty()) {
                val language2 = StringCipher.decrypt(language)
                val cleanedLanguage = language2.replace(
                    ByteStringDecoder.decode(byteArrayOf(0xBE.toByte()), 156),
                    ""
                )
                bean.language = cleanedLanguage
            }
            if (!source.isNullOrEmpty()) {
                val source2 = StringCipher.decrypt(source)
                val cleanedSource = source2.replace(
                    ByteStringDecoder.decode(byteArrayOf(0xAB.toByte()), 137),
                    ""
                )
                bean.source = cleanedSource
            }
        }
        return entries
    }
}
