/*
 * Stores ReadingStats and Snapshot in MMKV as Gson JSON strings, under keys produced by
 * TextHelper.decode, and clears the stats when the day changes. Each read turns a missing or
 * unparsable value into a fresh default object, so callers never get null. checkExpiry builds date
 * tags from the stored timestamp and the current time, and saves a default ReadingStats when the
 * two tags differ.
 */
package app.award.store

import android.util.Log
import app.award.AwardSettingsSource
import app.model.data.ReadingStats
import app.model.data.Snapshot
import app.storage4.MmkvStore
import app.util.text.TextHelper as DecodedAppender
import app.util.text.TextHelper as DecoderHelper
import app.ui.coin.DateUtils
import com.google.gson.Gson
import java.util.Date
import app.util.text.TextHelper as StringDecoder

class AwardSettingsStore : AwardSettingsSource {
    override fun getSettings(): ReadingStats {
        val json = MmkvStore.instance.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), 50), "")
        // Gson returns null for the empty default, and malformed JSON throws; both cases become
        // null, so a default ReadingStats is returned.
        val stats = try {
            Gson().fromJson(json, ReadingStats::class.java)
        } catch (e: Exception) { e.printStackTrace(); null }
        return stats ?: ReadingStats()
    }

    override fun saveSettings(stats: ReadingStats) {
        MmkvStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 239), Gson().toJson(stats))
        // A second key holds pageLimit minus wordCount as a plain number. For example, 30 and 12
        // store 18. It is rewritten on every save, including the reset in checkExpiry.
        MmkvStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 189), stats.pageLimit - stats.wordCount)
    }

    override fun getLimits(): Snapshot {
        val json = MmkvStore.instance.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), 209), "")
        val limits = try {
            Gson().fromJson(json, Snapshot::class.java)
        } catch (e: Exception) { e.printStackTrace(); null }
        return limits ?: Snapshot()
    }

    override fun saveLimits(limits: Snapshot) {
        MmkvStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 236), Gson().toJson(limits))
    }

    override fun checkExpiry() {
        val stats = getSettings()
        val dateTag = DateUtils.formatDate(Date(stats.timestampMillis), DecoderHelper.decode(byteArrayOf(), 148))
        val nowTag = DateUtils.formatDate(Date(), StringDecoder.decode(byteArrayOf(), 111))
        val logTag = DecoderHelper.decode(byteArrayOf(), 11)
        val builder = StringBuilder()
        DecodedAppender.appendDecoded(byteArrayOf(), 12, builder, dateTag)
        Log.i(logTag, builder.append(StringDecoder.decode(byteArrayOf(), 165)).append(nowTag).toString())
        // The check compares only the formatted strings, so a reset happens whenever the two
        // formats give different text for the stored time and now.
        if(dateTag != nowTag) {
            Log.i(DecoderHelper.decode(byteArrayOf(), 231), StringDecoder.decode(byteArrayOf(), 232))
            saveSettings(ReadingStats())
        }
    }
}
