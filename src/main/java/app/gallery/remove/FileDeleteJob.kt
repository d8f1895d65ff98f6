/*
 * Handles a queued gallery item by registering its path with the media store or the media indexer,
 * then deleting its database record; items that fit neither branch are left untouched.
 */
package app.gallery.remove

import app.context.AppContext
import app.data.entity.GalleryItem
import app.job.queue.Task
import app.media.scan.MediaIndexer
import app.media.scan.MediaStoreHelper
import app.gallery.viewmodel.MediaRepository
import com.vellafen.gallery.datebase.GalleryDataBase

/**
 * 将媒体库指定文件删除并从数据库删除数据
 */
class FileDeleteJob(private val holder: Task.Holder) : Task {

    override fun run(): Boolean {
        val data = holder.data
        if (data is GalleryItem) {
            if (data.hasValidName()) {
                MediaStoreHelper()
                    .addToMediaStore(AppContext.appContext, data.path!!)
                val mediaDao = GalleryDataBase.getInstance().galleryDao()
                //从数据库删除记录
                MediaRepository(mediaDao).delete(data)
            } else {
                // Names that fail hasValidName are handled only when they start with the prefix
                // this call returns; a null name skips the item.
                if (data.name?.startsWith(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 215)) == true) {
                    MediaIndexer().insertMediaFile(AppContext.appContext, data.path!!)
                    val mediaDao = GalleryDataBase.getInstance().galleryDao()
                    //从数据库删除记录
                    MediaRepository(mediaDao).delete(data)
                }
            }
        }
        // Reports true whether or not either branch ran.
        return true
    }
}
