/*
 * Stores string values by key through a database DAO, blocking the calling thread on each call.
 * Any read failure becomes NoSuchElementException naming the key; write failures are dropped
 * silently.
 */
package app.chapter.pager

import java.util.NoSuchElementException

import app.base.kv.KeyValueDatabase
import app.util.format.codec.StringConcat

class KeyValueStore : BaseDialogFragment {

    /**
     * Lazy, so the DAO is fetched on the first get or put, not at construction.
     */
    private val store by lazy { KeyValueDatabase.dao() }

    override fun get(s: String): String {
        try {
            return store.query(s).blockingGet() as String
        } catch (e: Exception) {
            throw NoSuchElementException(StringConcat.decodeAppend(byteArrayOf(), 153, StringBuilder(), s))
        }
    }


    override fun put(s: String, s1: String) {
        try {
            store.insert(s, s1).blockingGet()
        } catch (e: Exception) {
            // Write failures are ignored.
        }
    }
}
