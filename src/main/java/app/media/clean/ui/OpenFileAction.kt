/*
 * Opens a file at a given path in another app. Each call first sends an analytics event picked by
 * the view model's count, then derives a MIME type from the path and builds an intent for the
 * file's URI with read and write grants. It starts that intent only if some other app can handle
 * it; otherwise, and on launch errors, it shows a toast.
 */
package app.media.clean.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import app.analytics.event.EventTracker
import app.cleanup.viewmodel.MediaListViewModel
import app.util.text.TextHelper as StringCipher
import app.ui.base.ToastUtils
import app.util.FileUriUtils
import java.io.File
import app.util.text.TextHelper as StringDecoder
/**
 * Used as a function from a file path to Unit, bound to one fragment whose model must be a
 * MediaListViewModel.
 */
class OpenFileAction(private val owner: DocumentSortFragment) : (String) -> Unit {
    override fun invoke(path: String) {
        val pageHost = owner
        // Counts 2 and 4 each send their own event detail; any other count shares a third.
        when ((pageHost.mModel as MediaListViewModel).count) {
            2 -> EventTracker.reportWithDetail(StringDecoder.decode(byteArrayOf(), 3), StringDecoder.decode(byteArrayOf(), 209))
            4 -> EventTracker.reportWithDetail(StringDecoder.decode(byteArrayOf(), 3), StringCipher.decode(byteArrayOf(), 217))
            else -> EventTracker.reportWithDetail(StringDecoder.decode(byteArrayOf(), 3), StringCipher.decode(byteArrayOf(), 97))
        }
        val activity = pageHost.requireActivity()
        // Drops the first character of the marker substring and looks up the rest as an extension.
        val mime = FileUriUtils.substringFromMarker(path).let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.substring(1)) }
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 122))
        val uri = FileUriUtils.getFileUri(File(path))
        // An unknown type shows a toast and nothing is launched.
        if (mime.isNullOrEmpty()) {
            ToastUtils.postToast(StringCipher.decode(byteArrayOf(), 156))
        } else {
            // This one MIME type is sent without a type, with a boolean extra instead.
            if (StringCipher.decode(byteArrayOf(), 160) == mime) {
                intent.data = uri
                intent.putExtra(StringCipher.decode(byteArrayOf(), 49), true)
            } else {
                intent.setDataAndType(uri, mime)
            }
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                val queryIntentActivities = activity.packageManager.queryIntentActivities(intent, 0)
                // Since && binds tighter than ||, this aborts when no activity matches or when the
                // only match is this app itself.
                if (queryIntentActivities.isEmpty()
                    || queryIntentActivities.size == 1
                    && activity.applicationInfo.packageName == queryIntentActivities[0].activityInfo.packageName
                ) {
                    ToastUtils.postToast(StringCipher.decode(byteArrayOf(), 211))
                    return
                } else {
                    activity.startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                ToastUtils.postToast(StringCipher.decode(byteArrayOf(), 166))
            } catch (e: SecurityException) {
                ToastUtils.postToast(StringCipher.decode(byteArrayOf(), 37))
            } catch (e: java.lang.RuntimeException) {
                ToastUtils.postToast(StringDecoder.decode(byteArrayOf(), 224))
            }
        }
    }

}
