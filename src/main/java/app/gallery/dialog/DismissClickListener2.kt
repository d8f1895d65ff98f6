/*
 * Click handler that sends an event through EventDispatcher, then dismisses the given
 * AlbumDialogFragment.
 */
package app.gallery.dialog

import android.view.View
import app.net.util.EventDispatcher
import app.util.text.TextHelper as StringDecoder
class DismissClickListener2(val fragment: AlbumDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.emit(StringDecoder.decode(byteArrayOf(), 99))
        fragment.dismiss()
    }
}
