package com.vellafen.cleancore.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.ad.dao.AdItemDao
import app.ad.dao.DbRepository
import app.ad.dao.ItemLookup
import app.base.AppComponentHolder
import cleaner.core.junk.db.dao.CacheDao
import cleaner.core.junk.db.dao.JunkDao

/**
 * Written from its caller (app/cache/lookup/EntryDecryptor) and its generated implementation JunkDatabase_Impl: the
 * junk-rule database. The rule lookup (dbRepository) is the junk table's DAO.
 */
abstract class JunkDatabase : RoomDatabase() {
    abstract fun junkDao(): JunkDao

    abstract fun cacheDao(): CacheDao

    fun dbRepository(): DbRepository = junkDao()

    // The stats record lookup that ResourceDownloader reads its resource's version from (AdItemDao: findByKey gives a StatsRecord).
    fun statsRecordDao(): ItemLookup = AdItemDao(this)

    // Room's generated clearAllTables is in no file, and nothing calls it.
    override fun clearAllTables() = Unit

    companion object {
        private val database by lazy {
            Room.databaseBuilder(AppComponentHolder.baseAppComponent.context(), JunkDatabase::class.java, JunkDatabase::class.java.simpleName).build()
        }

        fun getInstance(): JunkDatabase = database
    }
}
