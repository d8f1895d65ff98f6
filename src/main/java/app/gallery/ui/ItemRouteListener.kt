/*
 * On a tap, packs the tapped GalleryItem and the fragment's mediaPath into a Bundle and navigates
 * through ARouter to a route, attaching that bundle under a key.
 */
package app.gallery.ui

import android.os.Bundle
import android.view.View
import app.mvvm.listener.OnItemClickListener
import com.alibaba.android.arouter.launcher.ARouter
import app.data.entity.GalleryItem

internal class ItemRouteListener (private  val  owner: CleanupFragment) : OnItemClickListener<Any> {

    override fun onItemClick(itemView: View, position: Int, item: Any) {
        // This cast lets the item go to putParcelable; any other item type throws
        // ClassCastException here.
        item as GalleryItem
        val bundle = Bundle().apply {
            putParcelable(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 146), item)
            putString(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 142), owner.mediaPath)
        }
        ARouter.getInstance()
            .build(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 173))
            .withBundle(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 61), bundle)
            .navigation()
    }
}
