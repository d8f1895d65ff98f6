package app.gallery.remove

import app.context.AppContext
import app.data.entity.GalleryItem
import app.job.queue.Task
import app.media.scan.MediaIndexer
import app.media.scan.MediaStoreHelper
import app.gallery.viewmodel.MediaRepository
import com.vellafen.gallery.datebase.GalleryDataBase
import ooOoo0Oo.o0OO0o00.oOo000o0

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
                val mediaDao = GalleryDataBase.instance.galleryDao()
                //从数据库删除记录
                MediaRepository(mediaDao = mediaDao).delete(data)
            } else {
                if (data.name?.oOo000o0(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 215)) == true) {
                    MediaIndexer().insertMediaFile(AppContext.appContext, data.path!!)
                    val mediaDao = GalleryDataBase.instance.galleryDao()
                    //从数据库删除记录
                    MediaRepository(mediaDao = mediaDao).delete(data)
                }
            }
        }
        return true
    }
}
