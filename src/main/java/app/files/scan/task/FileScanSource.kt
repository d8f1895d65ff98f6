/*
 * Builds one Folder by walking external storage two levels deep. Top-level directories whose names
 * fully match a regex become scan roots, and inside each one only a child directory with one exact
 * name is entered. Regular files there whose absolute path passes any of several suffix or
 * substring tests are collected and then wrapped as MediaItem2 objects, each with a new Track. The
 * folder id adds up a value per item, and the finished Folder goes to the consumer in a single
 * accept call, while process does nothing.
 */
package app.files.scan.task

import app.feed.link.FeedEntry
import app.feed.link.Folder
import app.feed.link.KeyValuePair
import app.feed.link.MediaItem2
import feed.source.FeedSource
import app.file.util.FileUtils2
import app.track.Track
import java.io.File
import java.util.regex.Pattern
import kotlin.random.Random
import io.reactivex.rxjava3.functions.Consumer

class FileScanSource : FeedSource() {
    /**
     * Runs synchronously and returns true on every path, including when the storage root is
     * missing; the consumer always receives exactly one Folder, possibly with an empty items list.
     */
    override fun loadItems(consumer: Consumer<Folder>): Boolean {
        val selectedFolder = Folder(
            3,
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 234),
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 174),
            null,
            pair = KeyValuePair(
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 117),
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 38)
            )
        )

        // Holds the matched files between the directory scan and their conversion into MediaItem2
        // objects.
        val fileScanIncludes = ArrayList<FeedEntry>()

        // Nullable so that a missing storage root can be marked by null, which makes the later
        // scan loop skip entirely.
        var scanPaths: ArrayList<String>? = ArrayList()
        // The resulting string is used both to open the root directory and as the prefix of every
        // scan path built below.
        val sdPath: String =
            ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOOOooO0(
                byteArrayOf(), 52,
                StringBuilder().append(FileUtils2.getExternalStoragePath())
            )

        val sdcardDirectory = File(sdPath)
        // When the root does not exist, no files are collected, so the folder is still delivered
        // but with no items.
        if (!sdcardDirectory.exists()) scanPaths = null
        else {
            // listFiles returns null when the directory can't be listed, and the safe call then
            // leaves scanPaths empty.
            sdcardDirectory.listFiles()
                ?.forEach { file ->
                    val fileName: String = file.name
                    // Pattern.matches needs the whole name to match, not just part of it, and the
                    // child must also be an existing directory.
                    if (Pattern.matches(
                            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 157),
                            fileName
                        )
                        && file.exists()
                        && file.isDirectory
                    )
                        // The non-null assertion holds because this branch runs only when
                        // scanPaths was not set to null.
                        scanPaths!!.add(
                            StringBuilder()
                                .append(sdPath)
                                .append('/')
                                .append(file.name).toString()
                        )

                }
        }

        // Each root is checked again for existence, readability and being a directory before it is
        // listed, since the earlier check did not test readability.
        scanPaths?.forEach { s: String ->
            File(s).takeIf { it.exists() && it.canRead() && it.isDirectory }
                ?.listFiles()
                ?.forEach { file: File ->
                    file
                        .takeIf {
                            // Only one level below each root is entered, and only through a
                            // directory with one exact name; other directories and plain files at
                            // that level are ignored.
                            it.isDirectory && (
                                    it.name == OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 220)
                            )
                        }
                        ?.listFiles()
                        ?.forEach { subFile: File ->
                            if (subFile.isFile) {
                                // Only files whose path matches one of the wanted patterns are kept
                                if (subFile.absolutePath.endsWith(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 42), false)
                                    || subFile.absolutePath.endsWith(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 157), false)
                                    || subFile.absolutePath.contains(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 55), false)
                                    || subFile.absolutePath.contains(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 229), false)
                                    || subFile.absolutePath.contains(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 84), false)
                                    || subFile.absolutePath.contains(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 190), false)
                                    || subFile.absolutePath.contains(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 54), false)
                                ) {
                                    // The tests are case-sensitive because ignoreCase is passed as
                                    // false, and a file that passes several tests is still added
                                    // once because they are joined with or.
                                    fileScanIncludes.add(
                                        FeedEntry(
                                            subFile.lastModified(),
                                            subFile.absolutePath,
                                            subFile.length()
                                        )
                                    )
                                }
                            }
                        }
                }
        }

        // Reset to zero before the loop because each item adds to it below.
        selectedFolder.id = 0
        selectedFolder.items = ArrayList<MediaItem2>()
                .apply {
                    fileScanIncludes
                        .forEach {
                            // The Track's first argument is a random Long from 1 to
                            // Long.MAX_VALUE, so scanning the same file twice yields different
                            // Track values.
                            add(
                                MediaItem2(
                                    position = 0,
                                    width = 3,
                                    name = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 141),
                                    subtitle = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 139),
                                    dateAdded = it.id,
                                    size = it.timestamp,
                                    label = it.title,
                                    track = Track(
                                        (1L..Long.MAX_VALUE).random(Random.Default),
                                        artist = it.title,
                                        url = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 56)
                                    )
                                )
                            )
                            // The folder id ends as the sum of every entry's timestamp, so entries
                            // of 10 and 25 give 35; Long addition wraps on overflow.
                            selectedFolder.id += it.timestamp
                        }
                }

        // Delivered once, after all items are built, so the consumer never sees a partly filled
        // folder.
        consumer.accept(selectedFolder)

        return true
    }

    /**
     * Ignores the folder and always returns true.
     */
    override fun process(folder: Folder): Boolean {
// no-op

        return true
    }


}
