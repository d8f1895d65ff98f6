package app.widget.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A row binder of the multi-type lists (BindingViewAdapter's base; registered on MultiTypeAdapter). */
abstract class BaseAdapter2<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>()
