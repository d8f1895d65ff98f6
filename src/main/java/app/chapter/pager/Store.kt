/*
 * Contract for string key-value storage; put declares IOException, get declares
 * NoSuchElementException.
 */
package app.chapter.pager

import java.io.IOException
import java.util.NoSuchElementException

interface Store {
    @Throws(IOException::class)
    fun put(key: String, value: String)

    @Throws(NoSuchElementException::class)
    operator fun get(key: String): String
}
