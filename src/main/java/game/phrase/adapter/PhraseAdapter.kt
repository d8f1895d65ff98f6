/*
 * Shows a nullable, replaceable list of Choice items as recycler rows, each with an icon and a
 * text view. Binding writes each row's position into that choice's value field, so the field holds
 * the position the choice was last bound at. What a row shows depends on the label, the selected
 * flag and the hint: a null entry shows only the icon, an empty label hides both views, and
 * otherwise the selected state picks the icon and whether the hint or the label is shown.
 */
package game.phrase.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.game.module.phrase.R
import app.model.data.Choice
import lib.image.loader.ext.loadDrawable

class PhraseAdapter(
    var items: MutableList<Choice>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class PhraseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: AppCompatImageView = view.findViewById(R.id.item_phrase_iv)!!
        val text: AppCompatTextView = view.findViewById(R.id.item_phrase_tv)!!
    }

    /**
     * A null list gives zero rows, so getItemCount and onBindViewHolder never read a missing list.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PhraseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.game_phrase_item_phrase, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates PhraseViewHolder.
        holder as PhraseViewHolder
        val choice = items?.get(position)
        // A null entry hides the text but leaves the icon with whatever drawable the reused holder
        // last loaded.
        if (choice == null) {
            holder.icon.visibility = View.VISIBLE
            holder.text.visibility = View.GONE
        } else {
            // 写入索引
            choice.value = position
            // TextUtils.isEmpty is true for both null and a zero-length label, and either case
            // leaves an empty cell.
            if (TextUtils.isEmpty(choice.label)) {
                holder.icon.visibility = View.GONE
                holder.text.visibility = View.GONE
            } else {
                holder.icon.visibility = View.VISIBLE
                // A null selected counts as not selected.
                if (choice.selected == true) {
                    // 如果选中,就显示单词内容
                    holder.icon.loadDrawable(R.drawable.phrase_icon_text_sel)
                    // A selected choice with an empty hint shows only the selected icon, with no
                    // text.
                    if (TextUtils.isEmpty(choice.hint).not()) {
                        holder.text.visibility = View.VISIBLE
                        holder.text.text = choice.hint
                    } else {
                        holder.text.visibility = View.GONE
                    }
                } else {
                    // 如果没选中,就显示问题题干
                    holder.text.visibility = View.VISIBLE
                    holder.text.text = choice.label
                    holder.icon.loadDrawable(R.drawable.phrase_icon_text_nor)
                }
            }
        }
    }
}
