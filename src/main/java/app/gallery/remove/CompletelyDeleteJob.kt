/*
 * Deletes the file behind a queued gallery item and, only when the file deletion reports success,
 * removes its record from the database inside a background IO coroutine.
 */
package app.gallery.remove

import app.android.FileUtils
import app.data.entity.GalleryItem
import app.job.queue.Task
import app.gallery.viewmodel.MediaRepository
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * 将媒体库指定文件删除并从数据库删除数据
 */
class CompletelyDeleteJob(private val holder: Task.Holder) : Task {

    override fun run(): Boolean {
        val data = holder.data
        if (data is GalleryItem) {
            GlobalScope.launch(Dispatchers.IO) {
                if (FileUtils.delete(data.path)) {
                    val mediaDao = GalleryDataBase.getInstance().galleryDao()
                    //从数据库删除记录
                    MediaRepository(mediaDao).delete(data)
                }
            }
        }
        // Returns true as soon as the coroutine is launched, before the deletion has finished.
        return true
    }
}
