package app.gallery.ui

import android.os.Bundle
import android.view.View
import app.gallery.base.adapter.AdapterBinder
import app.data.entity.GalleryItem

internal class ItemRouteListener (private  val  owner: CleanupFragment) : AdapterBinder.OnItemClickListener {

    override fun onItemClick(itemView: View, position: Int, item: Any?) {
        item as GalleryItem
        val bundle = Bundle().apply {
            putParcelable(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 146), item)
            putString(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 142), owner.getMediaPath())
        }
        ooO0o0oO.OooO0oo.o0oo0Oo.o0oo0Oo.o00ooO0O.o0oo0Oo.o00ooO0O()
            .o0oo0Oo(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 173))
            .withBundle(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 61), bundle)
            .navigation()
    }
}
