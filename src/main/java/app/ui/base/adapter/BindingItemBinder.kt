package app.ui.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.holder.BaseViewHolder2
import com.drakeet.multitype.ItemViewBinder

/**
 * A MultiType row binder (registered on MultiTypeAdapter with register(Class, binder)): inflates
 * [layoutId], makes the holder with [onCreateHolder] and binds each item to it. The hours list's
 * HourItemBinder stands on it (the city lists' BaseBindingAdapter is a plain RecyclerView adapter).
 */
abstract class BindingItemBinder<T>(private val layoutId: Int) : ItemViewBinder<T, BaseViewHolder2<T>>() {

    abstract fun onCreateHolder(itemView: View): BaseViewHolder2<T>

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder2<T> =
        onCreateHolder(inflater.inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder2<T>, item: T) {
        holder.bindData(item)
    }
}
