/*
 * Handles a remove status for one track on the gallery screen, choosing the path by ordinal.
 * Ordinal 1 stores a ReloadAction wrapping this handler on the activity. Ordinal 0 drops the track
 * from the item and selection lists, refreshes both adapters, reports, and rebuilds the
 * selected-size text.
 */
package app.gallery.ui

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.analytics.report.core.util.ReportUtils
import app.base.util.file.size.format.SizeFormatter
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper
import app.file.util.ScopeHelper
import app.media.binding.BaseAlbumBinding
import app.track.Track
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import gallery.main.screen.GalleryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O

class RemoveStatusHandler(
    private val gallery: GalleryActivity,
    private val item: Track,
) : (RemoveStatus) -> Unit {

    override fun invoke(status: RemoveStatus) {
        // Branches on ordinal, so reordering the RemoveStatus constants changes which path runs;
        // any other ordinal does nothing.
        when (status.ordinal) {
            1 -> gallery.reloadAction = ReloadAction(this)
            0 -> {
                // A track already gone from the list skips everything, so a repeated status causes
                // no second refresh or report.
                if (gallery.items.contains(item).not()) return
                ScopeHelper.launch {
                    // Adapter and view updates must happen on the main thread, so the whole update
                    // switches there.
                    withContext(Dispatchers.Main) {
                        gallery.items.remove(item)
                        GalleryActivity.refreshItems(gallery)
                        GalleryActivity.getSelectedAdapter(gallery).updateSelection(gallery.items)
                        GalleryActivity.getItemAdapter(gallery).updateSelection(gallery.items)
                        GalleryActivity.getItemAdapter(gallery).notifyDataSetChanged()
                        GalleryActivity.getSelectedAdapter(gallery).notifyDataSetChanged()
                        ReportUtils.report(StringDecoder.decode(byteArrayOf(), 87))
                        gallery.selectedItems.remove(item)
                        if (gallery.selectedItems.isNullOrEmpty()) {
                            (gallery.binding as BaseAlbumBinding).tvSelectedInfo.text = oO0O00O(byteArrayOf(), 92)
                        } else {
                            // Sums each remaining selected item's size, e.g. 1000 and 2500 give
                            // 3500, which is then split into a number and a unit.
                            var total = 0L
                            gallery.selectedItems.forEach {
                                total += it.size
                            }
                            val sizeNumber = SizeFormatter.formatSizeNumber(total)
                            val sizeUnit = SizeFormatter.getSizeUnit(total)
                            val sp = SpannableStringBuilder()
                            sp.append(StringDecoder.decode(byteArrayOf(), 109))
                            // The total size part is shown in its own color
                            val sizeText = TextHelper.concatTwoStrings(sizeNumber, sizeUnit)
                            val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 202))
                            val colored = SpannableStringBuilder()
                            colored.append(sizeText)
                            // Flag 34 is SPAN_EXCLUSIVE_INCLUSIVE, and the color covers the whole
                            // size text from 0 to its length.
                            colored.setSpan(ForegroundColorSpan(color), 0, colored.length, 34)
                            sp.append(colored)
                            (gallery.binding as BaseAlbumBinding).tvSelectedInfo.text = sp
                        }
                        // Called last so the activity's refresh sees the shortened selection.
                        gallery.refreshSelection()
                    }
                }
            }
        }
    }

}
