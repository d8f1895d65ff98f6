package app.list.base

import androidx.recyclerview.widget.RecyclerView

/**
 * The multi-type list's row binder ([app.widget.adapter.BaseAdapter2]) as the native-ad row (ads.nativead.NativeAdAdapter)
 * extends it, with no type arguments: any row item, any holder.
 */
abstract class BaseAdapter2 : app.widget.adapter.BaseAdapter2<Any, RecyclerView.ViewHolder>()
