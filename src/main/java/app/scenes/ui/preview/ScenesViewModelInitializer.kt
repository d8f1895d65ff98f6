package app.scenes.ui.preview

import app.list.adapter.MediaCleanAdapter
import app.scenes.data.DownloadTask
import app.ui.recycler.ScenePreApkAdapter

object ScenesViewModelInitializer : () -> Any {
    override fun invoke(): Any {
        val adapter = MediaCleanAdapter()
        adapter.addConsumer(DownloadTask::class, ScenePreApkAdapter())
        return adapter
    }
}
