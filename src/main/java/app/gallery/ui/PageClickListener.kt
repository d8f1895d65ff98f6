/*
 * A single shared listener: whenever the gallery layout manager selects a position, it dispatches
 * one event through EventDispatcher and ignores the view and position.
 */
package app.gallery.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.net.util.EventDispatcher
import com.vellafen.gallery.view.GalleryLayoutManager

/**
 * Listener for gallery item selection
 */
internal object PageClickListener : GalleryLayoutManager.OnItemSelectedListener {

    override fun onItemSelected(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        EventDispatcher.dispatch(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 248))
    }
}
