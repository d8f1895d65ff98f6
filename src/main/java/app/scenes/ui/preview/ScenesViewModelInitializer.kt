/*
 * Builds the adapter for the scene grid, registering ScenePreApkAdapter as the binder for
 * DownloadTask items. ScenesFragment calls it lazily, once per fragment instance.
 */
package app.scenes.ui.preview

import com.drakeet.multitype.MultiTypeAdapter as MediaCleanAdapter
import app.cache.dao2.AppInfo as DownloadTask
import app.ui.recycler.ScenePreApkAdapter
import app.ui.landing.header.register

object ScenesViewModelInitializer : () -> Any {
    override fun invoke(): Any {
        val adapter = MediaCleanAdapter()
        adapter.register(DownloadTask::class, ScenePreApkAdapter())
        return adapter
    }
}
