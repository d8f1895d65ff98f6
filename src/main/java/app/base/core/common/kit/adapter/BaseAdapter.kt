package app.base.core.common.kit.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over [dataSet]; subclasses make and fill the holders. */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder, T>(
    val context: Context,
    val dataSet: MutableList<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)

    fun getItem(position: Int): T? = dataSet.getOrNull(position)

    override fun getItemCount(): Int = dataSet.size
}
