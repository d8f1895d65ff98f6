package app.gallery.remove

import android.content.Context
import app.track.Track
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

/**
 * Parameters of a removal: the target, a context and an optional status callback.
 */
internal class CleanJobParams(val repository: Track, val context: Context, val callback: ((RemoveStatus) -> Unit)?)
