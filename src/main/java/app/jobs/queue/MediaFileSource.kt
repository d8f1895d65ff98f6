/*
 * Queries the MediaStore files collection, reads a name, path and size column from each row, and
 * hands every row that buildItem accepts to the consumer as a Folder. buildItem keeps only rows
 * with a positive size whose path is an existing file that PackageManager can parse as a package
 * archive. Its subtitle is "v", the archive's versionName, a space and a status string that
 * depends on whether that package is installed and enabled. The file path travels in the single
 * MediaItem's label, which process later deletes.
 */
package app.jobs.queue

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import app.android.FileUtils
import app.base.AppComponentHolder
import app.feed.link.Folder
import app.feed.link.MediaItem2 as MediaItem
import app.file.util.FileUtils2
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer
import feed.source.FeedSource
import app.util.text.TextHelper as ByteStringDecoder

class MediaFileSource: FeedSource() {

    override fun loadItems(consumer: ValueConsumer<Folder>): Boolean {
        // Declared outside the try so the finally block can close the cursor on every exit,
        // including the early return and exceptions.
        var cursor: Cursor? = null
        try {
            val collection = MediaStore.Files.getContentUri(ByteStringDecoder.decode(byteArrayOf(), 122))

            val projection = arrayOf<String>()
            val selection = ByteStringDecoder.decode(byteArrayOf(), 86)
            val selectionArgs = arrayOf<String>()

            cursor = AppComponentHolder.baseAppComponent.context().contentResolver.query(
                collection,
                projection,
                selection,
                selectionArgs,
                null
            )

            // A null cursor means the query produced no result set; this is the only path that
            // returns false.
            if (cursor == null) {
                Log.i(
                    ByteDecoder.decode(byteArrayOf(), 93),
                    ByteStringDecoder.decode(byteArrayOf(), 139)
                )
                return false
            }

            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent; the
            // catch below swallows it and the method then returns true.
            val nameColumn = cursor.getColumnIndexOrThrow(ByteDecoder.decode(byteArrayOf(), 145))
            val pathColumn = cursor.getColumnIndexOrThrow(ByteDecoder.decode(byteArrayOf(), 204))
            val sizeColumn = cursor.getColumnIndexOrThrow(ByteDecoder.decode(byteArrayOf(), 96))

            while (cursor.moveToNext()) {
                val name = cursor.getString(nameColumn)
                // Assigning to a non-null String makes a null path throw NullPointerException,
                // which ends the loop through the outer catch.
                val path: String = cursor.getString(pathColumn)
                val size = cursor.getLong(sizeColumn)

                Log.i(
                    ByteDecoder.decode(byteArrayOf(), 67),
                    ByteDecoder.decode(byteArrayOf(), 42) + name + ByteDecoder.decode(byteArrayOf(), 132) + path + ByteDecoder.decode(byteArrayOf(), 208) + size
                )

                // Rejected rows are skipped; accepted ones are emitted immediately, in cursor
                // order.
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

    /**
     * A null items list returns true; any exception during deletion returns false, leaving earlier
     * deletions in place.
     */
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
        // Zero or negative sizes are rejected before any file or package access.
        if (size <= 0L) {
            Log.d(ByteDecoder.decode(byteArrayOf(), 238), ByteDecoder.decode(byteArrayOf(), 53))
            return null
        }

        val context = AppComponentHolder.baseAppComponent.context()
        val file = FileUtils.toFile(path)

        // Archive parsing is attempted only for an existing regular file; anything else, or a
        // parse exception, yields null and the row is rejected.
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

        // For example, versionName "2.1" gives "v2.1 " before the status text is appended.
        val builder = TextHelper.newBuilderOfChar('v')
            .append(packageInfo.versionName)
            .append(' ')
        // Treated as disabled when the package is not installed.
        val enabled = try {
            // getApplicationInfo throws when the package is not installed, which maps to false; an
            // installed but disabled package is also false.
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
                height = 0,
                mimeType = ByteDecoder.decode(byteArrayOf(), 115),
                size = size,
                width = 6,
                name = subtitle,
                label = path.toString()
            )
        )

        // path holds the package name and id holds the byte size, while the file path sits in the
        // MediaItem label.
        return Folder(
            type = 5,
            name = name,
            icon = try {
                // Only NameNotFoundException falls back to a null icon.
                packageInfo.applicationInfo!!.loadIcon(context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            },
            path = packageInfo.packageName,
            id = size,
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
