package app.cleanup.junk.view

import android.view.View
import app.cleanup.base.adapter.AdapterBinder
import app.scenes.base.ScenesLandingController
import com.vellafen.module.viewContainer.RecommendViewContainer

class ItemDetailAction(val container: RecommendViewContainer) : AdapterBinder.OnItemClickListener {
    override fun onItemClick(
        itemView: View,
        position: Int,
        item: Any,
    ) {
        (item as ScenesLandingController).run {
            openScene(container.context)
        }
    }
}
