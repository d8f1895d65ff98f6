package com.vellafen.cleancore.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.ad.dao.DbRepository
import app.base.AppComponentHolder

/**
 * Written from its caller (app/cache/lookup/EntryDecryptor): the junk-rule database. Its generated implementation
 * (JunkDatabase_Impl beside it) and DAOs are not in the repo, so Room finds none when it is built.
 */
abstract class JunkDatabase : RoomDatabase() {
    abstract fun dbRepository(): DbRepository

    companion object {
        private val database by lazy {
            Room.databaseBuilder(AppComponentHolder.baseAppComponent.context(), JunkDatabase::class.java, JunkDatabase::class.java.simpleName).build()
        }

        fun getInstance(): JunkDatabase = database
    }
}
