/*
 * Shows a nullable list of Label answers as clickable rows and reports taps to an optional
 * listener. Each holder registers a debounced click listener once, when it is created. On a click,
 * it reads the label at the holder's current layoutPosition from items at that moment and passes
 * it on. Binding writes the row position into each label's index and picks the icon from its
 * enabled flag.
 */
package game.phrase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import app.network.ClickDebouncer
import com.game.module.phrase.R
import app.model.data.Label
import lib.image.loader.ext.loadDrawable

class PhraseAnswerAdapter(
    var items: MutableList<Label>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until the host assigns it, and while it is null every click is dropped.
     */
    var listener: OnAnswerClickListener? = null

    interface OnAnswerClickListener {
        fun onItemClick(view: View, position: Int, answer: Label?)
    }

    inner class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        var icon: AppCompatImageView = view.findViewById(R.id.item_phrase_answer_iv)!!
        var text: AppCompatTextView = view.findViewById(R.id.item_phrase_answer_tv)!!

        init {
            // Registered in init rather than on each bind, so a reused holder never gains a second
            // listener.
            ClickDebouncer.setDebouncedClickListener(view, this)
        }

        override fun onClick(view: View) {
            // Items are read when the click happens, so if the list has been swapped the label
            // comes from the new list.
            listener?.onItemClick(view, layoutPosition, items?.get(layoutPosition))
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AnswerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.game_phrase_item_phrase_answer, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AnswerViewHolder
        val answer = items?.get(position)
        // A null entry keeps no index, clears the text to null and falls through to the normal
        // icon.
        answer?.index = position
        holder.text.text = answer?.text
        // Both false and null for enabled give the normal icon.
        if (answer?.enabled == true)
            holder.icon.loadDrawable(R.drawable.phrase_icon_answer_sel)
        else
            holder.icon.loadDrawable(R.drawable.phrase_icon_answer_nor)
    }
}
