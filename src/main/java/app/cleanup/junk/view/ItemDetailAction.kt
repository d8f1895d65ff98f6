/*
 * Opens the scene of a clicked item, which must be a ScenesLandingController, using the recommend
 * container's context.
 */
package app.cleanup.junk.view

import android.view.View
import app.mvvm.listener.OnItemClickListener
import app.scenes.base.ScenesLandingController
import com.vellafen.module.viewContainer.RecommendViewContainer

class ItemDetailAction(val container: RecommendViewContainer) : OnItemClickListener<Any> {
    override fun onItemClick(
        itemView: View,
        position: Int,
        item: Any,
    ) {
        (item as ScenesLandingController).run {
            // openScene gets the container's context, not the clicked view's.
            openScene(container.context)
        }
    }
}
