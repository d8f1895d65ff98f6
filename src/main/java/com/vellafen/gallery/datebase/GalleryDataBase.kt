/*
 * Builds the gallery's Room database the first time it is needed and keeps that one instance for
 * the process, reached through getInstance or databaseLazy. The instance is built from the
 * application context, so no Activity is held. The file name comes from StringDecoder2.decode. The
 * built database exposes a single ItemDao.
 */
package com.vellafen.gallery.datebase

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.AppDelegate
import app.base.AppComponentHolder
import app.cache.dao.ItemDao
import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper as StringDecryptor
/**
 *@description 相册数据库
 */
abstract class GalleryDataBase : RoomDatabase() {

    abstract fun galleryDao(): ItemDao

    companion object {
        /**
         * Passed to lazy, so invoke runs only on the first read of databaseLazy.value, under
         * lazy's default synchronized mode.
         */
        private class GalleryDatabaseProvider : () -> GalleryDataBase {
            override fun invoke(): GalleryDataBase {
                val baseAppComponent: AppDelegate = AppComponentHolder.baseAppComponent
                val context: Context = baseAppComponent.application().getApplicationContext()
                val arrayOf = byteArrayOf()
                val databaseBuilder =
                    Room.databaseBuilder(
                        context,
                        GalleryDataBase::class.java,
                        StringDecoder2.decode(arrayOf, 153)
                    )
                // Lets DAO calls run on the main thread without Room throwing.
                databaseBuilder.allowMainThreadQueries()
                // A schema version change without a matching migration drops and recreates the
                // tables, losing stored rows instead of failing.
                databaseBuilder.fallbackToDestructiveMigration()
                return databaseBuilder.build() as GalleryDataBase
            }

        }


        /**
         * Exposed as a static field for Java callers.
         */
        @JvmField
        val databaseLazy: Lazy<GalleryDataBase> = lazy(GalleryDatabaseProvider())

        @JvmStatic
        fun getInstance(): GalleryDataBase = databaseLazy.value

        init {
            // decoded once when the class is loaded; the result is not kept
            StringDecryptor.decrypt(byteArrayOf(), 160)
        }
    }
}
