/*
 * Shares the single selected entry through a system chooser. With nothing selected it returns at
 * once, and with more than one selected it posts a toast and stops. An entry that has a uri is
 * shared directly. Otherwise its label is treated as a file path, and an existing file is wrapped
 * in a content URI from FileProvider on API 24 and later, or in a file URI on older versions. Both
 * branches report an event with the page model's count before building the intent.
 */
package app.media.clean.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.base.AppComponentHolder
import app.util.EventReporter
import app.clean.selection.SelectionManager
import app.ui.base.ToastUtils
import app.util.text.TextHelper as StringCodec
import app.util.text.TextHelper as TextDecoder
import androidx.core.content.FileProvider
import java.io.File

class ShareMediaClickListener(val page: DocumentCleanFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val selectedList = SelectionManager.instance.selectedList
        if (selectedList.isEmpty()) {
            return
        }
        // Sharing handles exactly one entry, so a multi-selection is refused with a toast instead
        // of sharing the first item.
        if (selectedList.size > 1) {
            ToastUtils.postToast(StringCodec.decode(byteArrayOf(), 253));
            return
        }
        val selectedItem = selectedList[0]
        if (selectedItem.uri != null) {//存在uri
            EventReporter.reportEvent(DocumentCleanFragment.getModel(page).count)
            val requireActivity = page.requireActivity()

            val shareUri = selectedItem.uri!!
            val shareIntent = Intent(TextDecoder.decode(byteArrayOf(), 191))
            shareIntent.putExtra(TextDecoder.decode(byteArrayOf(), 133), shareUri)
            //设置分享内容的类型
            shareIntent.setType(StringCodec.decode(byteArrayOf(), 202))
            //创建分享的Dialog
            val share = Intent.createChooser(shareIntent, TextDecoder.decode(byteArrayOf(), 237))
            requireActivity.startActivity(share)
        } else {
            EventReporter.reportEvent(DocumentCleanFragment.getModel(page).count)
            val requireActivity = page.requireActivity()
            val videoPath = selectedItem.label
            val videoFile = File(videoPath)
            // A missing file ends the click without sharing or any toast, even though the event on
            // the line above has already been reported.
            if (videoFile.exists()) {
                val shareIntent = Intent(TextDecoder.decode(byteArrayOf(), 6))
                val streamKey = TextDecoder.decode(byteArrayOf(), 185)
                // From API 24 on the file is shared through a content URI
                val videoUri = if (Build.VERSION.SDK_INT >= 24) {
                    // FileProvider resolves the file only when the decoded authority matches a
                    // provider the app declares and the path lies under one of its configured
                    // roots; otherwise getUriForFile throws.
                    FileProvider.getUriForFile(
                        AppComponentHolder.baseAppComponent.context(),
                        StringCodec.decode(byteArrayOf(), 164),
                        videoFile
                    )
                } else {
                    Uri.fromFile(videoFile)
                };
                shareIntent.putExtra(streamKey, videoUri)
                shareIntent.setType(StringCodec.decode(byteArrayOf(), 255))
                val share = Intent.createChooser(shareIntent, TextDecoder.decode(byteArrayOf(), 23))
                requireActivity.startActivity(share)
            }
        }
    }
}
