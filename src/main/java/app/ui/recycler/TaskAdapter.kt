/*
 * Binds NamedTask items for a MultiType list. onCreateViewHolder inflates nf_item_scenes_task into
 * a TaskViewHolder, and onBindViewHolder writes the task name and uses the integer state to choose
 * whether the state icon or the progress bar is visible.
 */
package app.ui.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.scenes.R
import com.drakeet.multitype.ItemViewBinder
import app.cache.dao2.NamedTask

class TaskAdapter : ItemViewBinder<NamedTask, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(i: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = i.inflate(R.layout.nf_item_scenes_task, parent, false)
        return TaskViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: NamedTask) {
        val vh = holder as TaskViewHolder
        val task = data as NamedTask
        vh.name.text = task.name
        // State 3 shows the state icon; every other state shows the progress bar
        when(task.state) {
            // State 2 gets the same visibility as the else branch, so it shows the progress bar.
            2 -> {
                // Both views are set on every bind because holders are reused; setting only one
                // would leave the other as an earlier task left it.
                vh.state.visibility = View.GONE
                vh.progress.visibility = View.VISIBLE
            }

            3 -> {
                vh.state.visibility = View.VISIBLE
                vh.progress.visibility = View.GONE
            }

            else -> {
                vh.state.visibility = View.GONE
                vh.progress.visibility = View.VISIBLE
            }
        }
    }

    inner class TaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The views are looked up once per holder, not on each bind, and !! fails creation if the
         * layout lacks an id.
         */
        val name: TextView = view.findViewById(R.id.task_name_tv)!!
        val state: ImageView = view.findViewById(R.id.task_state_iv)!!
        val progress: ProgressBar = view.findViewById(R.id.task_state_pb)!!
    }
}
