/*
 * Lists TypedItem entries in a RecyclerView: each row inflates the security-check layout, binds
 * its item through data binding and then writes the row position into the item.
 */
package app.scan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.base.BindingListAdapter
import app.scenes.R.layout as LayoutIds
import app.scenes.databinding.ItemSecurityBindingBase
import app.scenes.model.TypedItem

class SecurityCheckAdapter :
    BindingListAdapter<TypedItem>() {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ViewHolder(layoutInflater.inflate(LayoutIds.scenes_item_security_check, parent, false))
    }

    inner class ViewHolder(view: View) : BindingViewHolder(view) {
        override fun bindData(data: Any) {
            val typedItem = data as TypedItem
            (binding as ItemSecurityBindingBase).bind(data)
            // Rewritten on every bind, so code holds the position from the latest bind, not a
            // fixed index.
            typedItem.code=adapterPosition
        }
    }
}
