/*
 * Binds a list of Element2 menu entries into rows that show either a Lottie animation or a static
 * drawable, chosen by each entry's type. The adapter inflates each row, and the view holder wires
 * a debounced click that passes the row's position and item to the adapter's listener. bindData
 * then picks the visual. showLottie and showIcon each hide one view and show the other, so a
 * recycled row does not keep its previous visual.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.base.BindingListAdapter
import app.network.ClickDebouncer
import app.main.feature.mine.R
import app.main.feature.mine.databinding.MenuItemViews
import app.model2.Element2
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as StringDecryptor

class MineMenuAdapter : BindingListAdapter<Element2>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.mine_item_menu, group, false)
        return MenuViewHolder(view)
    }

    inner class MenuViewHolder(view: View) : BindingViewHolder(view) {

        init {
            // The position is read when the click happens, not captured at bind time, so the item
            // reported matches the row's current layout position. If no listener is set, the click
            // does nothing.
            ClickDebouncer.setDebouncedClickAction(itemView) {
                this@MineMenuAdapter.onItemClickListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(
                        it,
                        position,
                        this@MineMenuAdapter.adapter.items[position] as Element2,
                    )
                }
            }
        }

        override fun bindData(o: Any) {
            val data = o as Element2
            (binding as MenuItemViews).bind(data)
            // Types 0 and 2 play animations, and types 1, 3, 4 and 5 show drawables. Any other
            // type changes neither view, so a recycled row keeps whatever visual it showed before.
            when (data.type) {
                0 -> {
                    showLottie(
                        StringDecoder.decode(byteArrayOf(), 104),
                        StringDecryptor.decrypt(byteArrayOf(), 234)
                    )
                }

                2 -> {
                    showLottie(
                        StringDecryptor.decrypt(byteArrayOf(), 134),
                        StringDecryptor.decrypt(byteArrayOf(), 27)
                    )
                }

                1 -> {
                    showIcon(R.drawable.mine_icon_lottery_card)
                }

                3 -> {
                    showIcon(R.drawable.mine_icon_phrase)
                }

                4 -> {
                    showIcon(R.drawable.mine_icon_setting)
                }

                5 -> {
                    showIcon(R.drawable.mine_icon_about)
                }
            }
        }

        /**
         * The image folder is assigned before the animation is set, so images referenced by the
         * animation are looked up in that folder.
         */
        fun showLottie(name: String, folder: String) {
            (binding as MenuItemViews).icon.visibility = View.GONE
            (binding as MenuItemViews).lottie.visibility = View.VISIBLE
            (binding as MenuItemViews).lottie.imageAssetsFolder = folder
            (binding as MenuItemViews).lottie.setAnimation(name)
        }

        fun showIcon(res: Int) {
            (binding as MenuItemViews).lottie.visibility = View.GONE
            (binding as MenuItemViews).icon.visibility = View.VISIBLE
            (binding as MenuItemViews).icon.setImageResource(res)
        }
    }
}
