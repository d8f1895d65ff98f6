/*
 * Lists PendingAction items, one row each. A row's label shows the action name, and the priority
 * decides whether the icon and the divider are visible.
 */
package app.scan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.base.BindingListAdapter
import app.core.scenes.LayoutIds
import app.scenes.databinding.TaskBinding
import app.scenes.model.PendingAction

class TaskAdapter : BindingListAdapter<PendingAction>() {

  inner class TaskHolder(v: View) : BindingViewHolder(v) {
    /**
     * Every branch below sets both visibilities. RecyclerView reuses holders, so a view left
     * visible by an earlier item would otherwise stay visible on this row.
     */
    override fun bindData(item: PendingAction) {
      (binding as TaskBinding).label.text = item.name
      // Priority 2 shows the divider, 3 shows the icon, any other value hides both
      when (item.priority) {
        2 -> {
          (binding as TaskBinding).icon.visibility = View.GONE
          (binding as TaskBinding).divider.visibility = View.VISIBLE
        }
        3 -> {
          (binding as TaskBinding).icon.visibility = View.VISIBLE
          (binding as TaskBinding).divider.visibility = View.GONE
        }
        else -> {
          (binding as TaskBinding).icon.visibility = View.GONE
          (binding as TaskBinding).divider.visibility = View.GONE
        }
      }
    }
  }

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
    return TaskHolder(inflater.inflate(LayoutIds.scenes_item_task, parent, false))
    }
}
