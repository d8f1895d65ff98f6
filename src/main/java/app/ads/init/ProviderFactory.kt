/*
 * Maps each ShareData item to the delegate class that renders it, so the object can be passed as a
 * (position, data) function. The position argument is ignored.
 */
package app.ads.init

import app.share.model.ShareData
import app.news.adapter.NewsAdDelegate
import app.news.adapter.NewsImageAdapter
import app.news.adapter.NewsImageItemDelegate
import app.news.adapter.NewsItemDelegate
import app.news.adapter.NewsVideoAdapter
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass

object ProviderFactory : (Int, ShareData) -> KClass<out ItemViewDelegate<ShareData, *>> {
    override fun invoke(position: Int, data: ShareData): KClass<out ItemViewDelegate<ShareData, *>> {
        // Types 3 and 4 win over tags. For example, type 1 with two tags gives
        // NewsImageItemDelegate, while type 1 with null or empty tags gives NewsItemDelegate.
        return when (data.type) {
            3 -> NewsVideoAdapter::class
            4 -> NewsAdDelegate::class
            // Other items are chosen by how many tags they carry.
            else -> data.tags?.size?.let { tagCount ->
                if (tagCount >= 3) NewsImageAdapter::class
                else if (tagCount > 0) NewsImageItemDelegate::class
                else NewsItemDelegate::class
            } ?: NewsItemDelegate::class
        }
    }
}
