package com.vellafen.gallery.datebase

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.library.core.common.component.BaseAppComponent
import app.base.AppComponentHolder
import app.cache.dao.ItemDao
import app.text.codec.bytes.decode.StringDecoder2
import ByteTransform.ByteStrings.StringDecryptor

/**
 *@description 相册数据库
 */
abstract class GalleryDataBase : RoomDatabase() {

    abstract fun galleryDao(): ItemDao

    companion object {
        private class GalleryDatabaseProvider : () -> GalleryDataBase {
            override fun invoke(): GalleryDataBase {
                val baseAppComponent: BaseAppComponent = AppComponentHolder.baseAppComponent
                val context: Context = baseAppComponent.application().getApplicationContext()
                val arrayOf = byteArrayOf()
                val databaseBuilder =
                    Room.databaseBuilder(
                        context,
                        GalleryDataBase::class.java,
                        StringDecoder2.decode(arrayOf, 153)
                    )
                databaseBuilder.allowMainThreadQueries()
                databaseBuilder.oo0oo00()
                return databaseBuilder.build() as GalleryDataBase
            }

        }


        @JvmField
        val databaseLazy: Lazy<GalleryDataBase> = lazy(GalleryDatabaseProvider())

        init {
            // decoded once when the class is loaded; the result is not kept
            StringDecryptor.decrypt(byteArrayOf(), 160)
        }
    }
}
