/*
 * Binds a list of Item values into rows that show an icon, a name and a delay area made of a
 * label, a progress bar and a value text. The adapter-level showDelay flag is read by every view
 * holder at bind time. When it is off, every row shows the loading placeholder. When it is on, the
 * item's rank picks one of three states: placeholder, the numeric priority with a coloured label,
 * or a fixed red value text. getDelayColor supplies the shared colour bands.
 */
package app.scan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.base.BindingListAdapter
import app.scenes.R.color as ColorIds
import app.scenes.R.layout as LayoutIds
import app.scenes.databinding.SceneItemViews
import app.scenes.model.Item

class SceneHostAdapter : BindingListAdapter<Item>() {

    /**
     * Read on each bind, so a change shows on a row only once that row is bound again.
     */
    var showDelay = false

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Every row inflates the same layout whatever the item; attachToRoot is false because
        // RecyclerView attaches the view itself.
        val itemView = layoutInflater.inflate(LayoutIds.scenes_item_host_delay, parent, false)
        return SceneHostViewHolder(itemView)
    }

    /**
     * Uses inclusive bands: 45 falls in 31..50 and gives green_60c48b, and 250 gives red_f47f6f.
     * Negative values and values above 500 fall to the else branch and give textRed.
     */
    private fun getDelayColor(delayValue: Int, view: View): Int {
        val resource = view.context.resources
        return when (delayValue) {
            in 0..30 -> ResourcesCompat.getColor(resource, ColorIds.green_15b464, null)
            in 31..50 -> ResourcesCompat.getColor(resource, ColorIds.green_60c48b, null)
            in 51..100 -> ResourcesCompat.getColor(resource, ColorIds.green_7acc9c, null)
            in 101..200 -> ResourcesCompat.getColor(resource, ColorIds.red_f59285, null)
            in 201..500 -> ResourcesCompat.getColor(resource, ColorIds.red_f47f6f, null)
            else -> ResourcesCompat.getColor(resource, ColorIds.textRed, null)
        }
    }

    /**
     * Declared inner so it can read the adapter's showDelay and call getDelayColor.
     */
    inner class SceneHostViewHolder(itemView: View) : BindingViewHolder(itemView) {

        override fun bindData(data: Any) {
            // Smart-casts data to Item for the rest of the method; a non-Item value throws
            // ClassCastException here.
            data as Item
            val views = binding as SceneItemViews

            views.iconView.setImageResource(data.id)
            views.nameText.text = data.name

            // Checked before rank, so with the flag off every row shows the placeholder whatever
            // its rank.
            if (!showDelay) {
                showPlaceholder()
                return
            }

            // Rank 1 shows the placeholder, rank 2 may show the number, and rank 0 or any other
            // value goes to showDelayInfo.
            when(data.rank) {
                0 -> {
                    showDelayInfo(data)
                }
                1 -> {
                    showPlaceholder()
                }
                2 -> {
                    // Priority 0 or above shows the number itself; a negative priority falls back
                    // to showDelayInfo.
                    if (data.priority > -1){
                        views.delayText.apply {
                            // Each latency range has its own label
                            text = when {
                                data.priority < 0 -> OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 228)
                                data.priority in 0..30 -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 127)
                                data.priority in 31..50 -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 250)
                                data.priority in 51..100 -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 69)
                                data.priority in 101..200 -> OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 51)
                                data.priority in 201..500 -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 162)
                                else -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 198)
                            }
                            visibility = View.VISIBLE
                            // Uses the same bands as the label choice, so priority 120 is coloured
                            // red_f59285.
                            setTextColor(getDelayColor(data.priority, this))
                            // Holders are reused, so this clears any background left from an
                            // earlier bind.
                            background = null
                        }

                        views.progressBar.visibility = View.GONE

                        views.valueText.apply {
                            // A priority of 42 shows as "42".
                            text = data.priority.toString()
                            setTextColor(ResourcesCompat.getColor(resources, ColorIds.primaryTextColor, null))
                            visibility = View.VISIBLE
                        }
                    } else {
                        showDelayInfo(data)
                    }
                }
                else -> {
                    showDelayInfo(data)
                }
            }
        }

        fun showPlaceholder() {
            val views = binding as SceneItemViews

            // INVISIBLE keeps the label's space in the layout, unlike GONE.
            views.delayText.visibility = View.INVISIBLE

            views.progressBar.visibility = View.VISIBLE

            views.valueText.apply {
                // valueText visibility is not set here, so it keeps whatever state an earlier bind
                // left.
                text = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 239)
                setTextColor(ResourcesCompat.getColor(resources, ColorIds.primaryTextColor, null))
            }
        }

        fun showDelayInfo(data: Item) {
            // Always true when called from bindData, which returns early when the flag is off; the
            // else branch runs only for other callers.
            if (showDelay) {
                (binding as SceneItemViews).delayText.apply {
                    text = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 154)
                    visibility = View.VISIBLE
                    // The text is fixed, but its colour still follows the priority bands.
                    setTextColor(getDelayColor(data.priority, this))
                }
            } else {
                (binding as SceneItemViews).delayText.visibility = View.GONE
            }

            (binding as SceneItemViews).progressBar.visibility = View.GONE

            (binding as SceneItemViews).valueText.apply {
                text = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 85)
                // textRed is the same colour getDelayColor uses for out-of-range values.
                setTextColor(ResourcesCompat.getColor(resources, ColorIds.textRed, null))
                visibility = View.VISIBLE
            }
        }
    }
}
