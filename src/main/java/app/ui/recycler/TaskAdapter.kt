package app.ui.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.base.adapter.BaseAdapter2
import app.chapter.pager.FeedItemIds
import app.chapter.pager.FeedLayoutIds
import app.cache.dao2.NamedTask

class TaskAdapter : BaseAdapter2() {
    override fun onCreateViewHolder(i: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = i.inflate(FeedLayoutIds.nf_item_scenes_task, parent, false)
        return TaskViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val vh = holder as TaskViewHolder
        val task = data as NamedTask
        vh.name.text = task.name
        // State 3 shows the state icon; every other state shows the progress bar
        when(task.state) {
            2 -> {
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
        val name: TextView = view.findViewById(FeedItemIds.task_name_tv)
        val state: ImageView = view.findViewById(FeedItemIds.task_state_iv)
        val progress: ProgressBar = view.findViewById(FeedItemIds.task_state_pb)
    }
}
