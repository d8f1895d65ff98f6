package app.cache

import java.util.Stack
import app.util.text.codec.strings.StringDecoder2
import app.util.transform.codec.TransformUtils
import oOooOoo0.o0oo0Oo.ooO00oO0
import strings.decoder.StringDecoder

/**
 * Page cache.
 */
class PageCache private constructor() {
    
    class Entry(val key: Any, val value: ooO00oO0) {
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
            return TransformUtils.decodeFromBytes(byteArrayOf(), 253, builder)
        }
    }
    
    val pages = Stack<Entry>()
    
    companion object {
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
