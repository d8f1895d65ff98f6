/*
 * Lists detail menu entries whose row height depends on the entry type. Type 1 rows are 60dp tall
 * and load an image from the entry's value into a rounded icon. All other rows are 48dp tall.
 * Heights are converted from dp to pixels using the density from TextHelper.metricsOf.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.base.BindingListAdapter
import com.app.module.mine.R
import com.app.module.mine.databinding.DetailMenuBinding
import app.model2.Attribute
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.base.AppComponentHolder
import com.core.framework.lib.base.glide.ImageRequests
import app.util.text.TextHelper

internal class DetailMenuBinder : BindingListAdapter<Attribute>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return DetailMenuViewHolder(inflater.inflate(R.layout.mine_item_menu_detail, group, false))
    }

    inner class DetailMenuViewHolder(itemView: View) : BindingViewHolder(itemView) {

        override fun bindData(o: Any) {
            val item = o as Attribute
            (binding as DetailMenuBinding).bindItem(item)
            val container = (binding as DetailMenuBinding).container
            val lp = container.layoutParams
            if (item.type == 1) {
                // 60dp in pixels, measured with the app context's display metrics
                val resources = AppComponentHolder.baseAppComponent.context().resources
                // Adding 0.5 before toInt rounds to the nearest pixel. At density 2.0, 60 * 2.0 +
                // 0.5 = 120.5 becomes 120 px, and at density 1.5 the result 90.5 becomes 90 px.
                lp.height = (TextHelper.metricsOf(byteArrayOf(), 171, resources).density * 60.0f + 0.5f).toInt()
                // The avatar drawable shows while the image loads and if it fails. The corner
                // radius is the same 60dp in pixels as the row height.
                val icon = (binding as DetailMenuBinding).icon
                (Glide.with(icon) as ImageRequests)
                        .load(item.value)
                        .placeholder(R.drawable.mine_icon_avatar)
                        .error(R.drawable.mine_icon_avatar)
                        .apply(RequestOptions().transform(RoundedCorners(
                                (TextHelper.metricsOf(byteArrayOf(), 171,
                                        AppComponentHolder.baseAppComponent.context().resources).density * 60.0f + 0.5f).toInt())))
                        .into((binding as DetailMenuBinding).icon)
            } else {
                val resources = AppComponentHolder.baseAppComponent.context().resources
                // Every type other than 1 gets 48dp. At density 3.0 that is 144.5, so 144 px.
                lp.height = (TextHelper.metricsOf(byteArrayOf(), 171, resources).density * 48.0f + 0.5f).toInt()
            }
        }
    }
}
