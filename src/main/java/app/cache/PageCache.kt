/*
 * Keeps one shared stack of entries, each pairing a key with a coroutine Job, reached through
 * getInstance. Entries compare by key and job together, which lets a removal by value find a
 * matching entry.
 */
package app.cache

import java.util.Stack
import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper
import kotlinx.coroutines.Job
import app.util.text.TextHelper as StringDecoder

/**
 * Page cache.
 */
class PageCache private constructor() {
    
    class Entry(val key: Any, val value: Job) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Entry && key == other.key && value == other.value
        }
        
        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }
        
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder2.decode(byteArrayOf(), 28)).append(key)
                .append(StringDecoder.decode(byteArrayOf(), 76)).append(value)
            return TextHelper.appendDecoded(byteArrayOf(), 253, builder)
        }
    }
    
    /**
     * Stack extends Vector, so its single operations are synchronized; EntryRemover removes
     * entries from it directly.
     */
    val pages = Stack<Entry>()
    
    companion object {
        // By default lazy is synchronized, so the first getInstance call creates the only
        // instance.
        private val instance = lazy {
            PageCache()
        }

        init {
            // The decoded string is not used.
            StringDecoder2.decode(byteArrayOf(), 66)
        }
        
        /**
         * Get singleton.
         */
        fun getInstance(): PageCache = instance.value
    }
}
