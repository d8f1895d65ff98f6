/*
 * Waits two seconds, then on the main thread updates the scan header from each folder of type 1,
 * ranking the folder's id against two thresholds to pick a view. Perfect shows the collection's
 * timestamp, Health shows the folders, and Warn also sets a warning background first. After the
 * loop the animation is called and its progress is reset to zero.
 */
package app.cleanup.junk.view

import app.feed.link.Settings2
import app.cleanup.ui.ResourceIds
import com.vellafen.module.tx.TxUiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ScanHeaderView.updateUiCoroutine(data: Settings2) {
    withContext(Dispatchers.Default) {
        delay(2000)
    }
    withContext(Dispatchers.Main) {
        data.collection?.folders?.forEach() {
            // Only folders of type 1 are handled; return@forEach moves on to the next folder.
            if (it.type != 1) return@forEach
            // Below 1,024,000 gives Perfect, below 52,428,800 gives Health, else Warn; e.g. id
            // 2,000,000 gives Health.
            val grade = when {
                it.id < 1024 * 1000 -> TxUiHelper.GRADE.Perfect
                it.id < 1024 * 1024 * 50 -> TxUiHelper.GRADE.Health
                else -> TxUiHelper.GRADE.Warn
            }
            when (grade) {
                TxUiHelper.GRADE.Perfect ->
                    showTimestamp(timestamp = data.collection!!.timestamp)
                TxUiHelper.GRADE.Health -> {
                    showFolders(items = data.collection!!)
                }
                TxUiHelper.GRADE.Warn -> {
                    val collection = data.collection!!
                    binding.root.setBackgroundResource(ResourceIds.cleanup_junk_waring)
                    showFolders(items = collection)
                }
            }
        }
        // Runs once after the loop, even when collection is null or holds no type 1 folder.
        binding.animation.oooOO0Oo()
        binding.animation.progress = 0f
    }
}
