/*
 * Continues a removal that paused for confirmation: a true answer reruns the same task with its
 * original callback, and any other answer reports failure to that callback.
 */
package app.gallery.remove2

import app.log2.LogUtils
import app.util.text.TextHelper as TextDecoder
import app.util.text.TextHelper as StringCodec
/**
 * 处理确认结果：确认后重新执行移除，否则回调失败
 */
class ConfirmRemoveLambda(
    val owner: RemoveQueue.RemoveStatusCallback,
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        LogUtils.logDebug(
            StringCodec.decode(byteArrayOf(), 174),
            TextDecoder.decode(byteArrayOf(), 202) + owner.task.image.id + TextDecoder.decode(byteArrayOf(), 68) + confirmed
        )
        // Reusing owner.callback sends the rerun's outcome to the same per-task handler that
        // advances the queue.
        if (confirmed) {
            owner.queue.removeItem(owner.context, owner.task, owner.callback)
        } else {
            owner.callback.accept(false)
        }
    }
}
