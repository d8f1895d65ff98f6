/*
 * Reacts to each folder update by reading the current category from the view model and storing its
 * items on the holder fragment. It then switches the layout between an empty state and the list.
 * When there are no items, the holder's sourceType picks which analytics event is sent and which
 * title and drawable fill the empty view. A sourceType matching neither case sends nothing and
 * only changes visibility. Both paths end by regrouping items with the first media id.
 */
package app.media.clean.ui

import android.view.View
import androidx.lifecycle.Observer
import app.context.AppContext
import app.analytics.event.EventTracker
import app.cleanup.viewmodel.MediaListViewModel
import app.feed.link.Folder
import app.media.ui.R
import app.ui.binding.AdConfigHolder
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as ByteStrings
/**
 * List layout Observer that switches between the empty view and the list
 */
class CleanListUiObserver<T>(val holder: MediaCleanFragment) :
    Observer<Folder> {

    override fun onChanged(folder: Folder) {
        // The folder passed in is not read; the data comes from the view model. A null category
        // makes mediaItems null, which takes the empty branch below.
        val currentFolder = (holder.mModel as MediaListViewModel).category
        holder.mediaItems = currentFolder?.items
        // A null list and a list of zero items are treated the same way.
        if (holder.mediaItems == null || holder.mediaItems!!.isEmpty()) {
            when (holder.sourceType) {
                ByteStrings.decode(byteArrayOf(), 192) -> {
                    // The label follows the same rule as the other reports: a count of 2, a count
                    // of 4, or anything else.
                    EventTracker.reportWithValue(
                        ByteDecoder.decode(byteArrayOf(), 237),
                        when ((holder.mModel as MediaListViewModel).count) {
                            2 -> {
                                ByteStrings.decode(byteArrayOf(), 209)
                            }
                            4 -> {
                                ByteDecoder.decode(byteArrayOf(), 217)
                            }
                            else -> {
                                ByteDecoder.decode(byteArrayOf(), 97)
                            }
                        }
                    )

                    (holder.mBinding as AdConfigHolder).apply {
                        title.text = ByteDecoder.decode(byteArrayOf(), 115)
                        // This empty-state drawable belongs to the first sourceType case. The
                        // second case uses the images variant.
                        rightIcon.background = AppContext.resources()
                            .getDrawable(R.drawable.cleanup_video_recycle_empty, null)
                    }
                }
                ByteDecoder.decode(byteArrayOf(), 110) -> {
                    // This is a different event key from the first case, but the label is chosen
                    // from the count in the same way.
                    EventTracker.reportWithValue(
                        ByteDecoder.decode(byteArrayOf(), 230),
                        when ((holder.mModel as MediaListViewModel).count) {
                            2 -> {
                                ByteStrings.decode(byteArrayOf(), 209)
                            }
                            4 -> {
                                ByteDecoder.decode(byteArrayOf(), 217)
                            }
                            else -> {
                                ByteDecoder.decode(byteArrayOf(), 97)
                            }
                        }
                    )

                    (holder.mBinding as AdConfigHolder).apply {
                        title.text = ByteStrings.decode(byteArrayOf(), 104)
                        rightIcon.background = AppContext.resources()
                            .getDrawable(R.drawable.cleanup_images_recycle_empty, null)
                    }
                }
            }

            (holder.mBinding as AdConfigHolder).container.visibility = View.VISIBLE
            (holder.mBinding as AdConfigHolder).headerLayout.visibility = View.GONE
            (holder.mBinding as AdConfigHolder).list.visibility = View.GONE
        } else {
            (holder.mBinding as AdConfigHolder).container.visibility = View.GONE
            (holder.mBinding as AdConfigHolder).headerLayout.visibility = View.VISIBLE
            (holder.mBinding as AdConfigHolder).list.visibility = View.VISIBLE
        }

        // Regrouping runs on both branches, after visibility has been set. It requires mediaIds to
        // hold at least one entry.
        MediaCleanFragment.regroupItems(
            holder,
            holder.mediaIds[0]
        )
    }
}
