package app.jobs.queue

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import app.android.FileUtils
import app.base.AppComponentHolder
import app.feed.link.Folder
import app.feed.link.MediaItem
import app.file.util.FileUtils2
import app.util.codec.ByteDecoder
import app.util.text.TextHelper
import common.util.function.ValueConsumer
import feed.source.FeedSource
import strings.codec.ByteStringDecoder

class MediaFileSource: FeedSource<Folder>() {

    override fun loadItems(consumer: ValueConsumer<Folder?>): Boolean {
        var cursor: Cursor? = null
        try {
            val collection = MediaStore.Files.getContentUri(ByteStringDecoder.decode(byteArrayOf(), 122))

            val projection = arrayOf<String>()
            val selection = ByteStringDecoder.decode(byteArrayOf(), 86)
            val selectionArgs = arrayOf<String>()

            cursor = AppComponentHolder.baseAppComponent.appContext().contentResolver.query(
                collection,
                projection,
                selection,
                selectionArgs,
                null
            )

            if (cursor == null) {
                Log.i(
                    ByteDecoder.decode(byteArrayOf(), 93),
                    ByteStringDecoder.decode(byteArrayOf(), 139)
                )
                return false
            }

            val nameColumn = cursor.getColumnIndexOrThrow(ByteDecoder.decode(byteArrayOf(), 145))
            val pathColumn = cursor.getColumnIndexOrThrow(ByteDecoder.decode(byteArrayOf(), 204))
            val sizeColumn = cursor.getColumnIndexOrThrow(ByteDecoder.decode(byteArrayOf(), 96))

            while (cursor.moveToNext()) {
                val name = cursor.getString(nameColumn)
                val path: String = cursor.getString(pathColumn)
                val size = cursor.getLong(sizeColumn)

                Log.i(
                    ByteDecoder.decode(byteArrayOf(), 67),
                    ByteDecoder.decode(byteArrayOf(), 42) + name + ByteDecoder.decode(byteArrayOf(), 132) + path + ByteDecoder.decode(byteArrayOf(), 208) + size
                )

                val folder = buildItem(name, size, path)
                if (folder != null) {
                    consumer.accept(folder)
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return true
    }

    override fun process(folder: Folder): Boolean {
        try {
            val items = folder.items
            if (items != null) {
                for (item in items) {
                    FileUtils2.delete(item.label)
                }
            }
            return true
        } catch (e: Exception) {
        }
        return false
    }

    fun buildItem(name: String, size: Long, path: String): Folder? {
        if (size <= 0L) {
            Log.d(ByteDecoder.decode(byteArrayOf(), 238), ByteDecoder.decode(byteArrayOf(), 53))
            return null
        }

        val context = AppComponentHolder.baseAppComponent.appContext()
        val file = FileUtils.toFile(path)

        val packageInfo: PackageInfo? = if (file != null && file.exists() && file.isFile) {
            try {
                context.packageManager?.getPackageArchiveInfo(path, 0)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        if (packageInfo == null) {
            Log.d(
                ByteStringDecoder.decode(byteArrayOf(), 98),
                ByteDecoder.decode(byteArrayOf(), 88)
            )
            return null
        }

        val builder = TextHelper.newBuilderOfChar('v')
            .append(packageInfo.versionName)
            .append(' ')
        // Treated as disabled when the package is not installed.
        val enabled = try {
            context.packageManager?.getApplicationInfo(packageInfo.packageName, 0)?.enabled == true
        } catch (e: Exception) {
            false
        }
        val subtitle = builder
            .append(if (enabled) {
                ByteStringDecoder.decode(byteArrayOf(), 13)
            } else {
                ByteStringDecoder.decode(byteArrayOf(), 251)
            })
            .toString()

        val mediaItemList = mutableListOf<MediaItem>()
        mediaItemList.add(
            MediaItem(
                state = 0,
                liveStatus = ByteDecoder.decode(byteArrayOf(), 115),
                modifiedTime = size,
                typeIcon = 6,
                subtitle = subtitle,
                label = path.toString()
            )
        )

        return Folder(
            index = 5,
            label = name,
            icon = try {
                packageInfo.applicationInfo!!.loadIcon(context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            },
            details = packageInfo.packageName,
            size = size,
            items = mediaItemList
        )
    }

    companion object {
        init {
            // Runs the string decoder once when the class is loaded.
            ByteStringDecoder.decode(byteArrayOf(), 199)
        }
    }
}
