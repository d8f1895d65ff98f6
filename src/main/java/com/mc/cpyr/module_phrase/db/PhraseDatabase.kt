package com.mc.cpyr.module_phrase.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.AppComponentHolder
import app.dao.TrackSource

/** The phrase database (PhraseDatabase_Impl is Room's code for it). No file names it; its file here is "phrase.db". */
abstract class PhraseDatabase : RoomDatabase() {
    abstract fun getPhraseDao(): TrackSource

    companion object {
        @Volatile
        private var db: PhraseDatabase? = null

        @JvmStatic
        fun instance(): PhraseDatabase = db ?: synchronized(this) {
            db ?: Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.application(), PhraseDatabase::class.java,
                "phrase.db"
            ).build().also { db = it }
        }
    }
}
