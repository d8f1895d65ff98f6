/*
 * Declares suspending operations that insert, delete, list and clear VersionKey records, including
 * a query by timestamp.
 */
package app.cache.dao2

interface ItemDao {

    suspend fun insert(keys: Array<VersionKey>)

    suspend fun delete(keys: Array<VersionKey>)

    suspend fun getSince(timestamp: Long): List<VersionKey>

    suspend fun getAll(): List<VersionKey>

    suspend fun clear()
}
