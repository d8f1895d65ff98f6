package app.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** MultiType list adapter that takes a whole new list. */
class DownloadTask : MultiTypeAdapter() {
    fun submitList(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }
}
