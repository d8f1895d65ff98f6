/*
 * Drives the quiz's two list adapters under Robolectric. Grid holders are created and bound by
 * hand against a throwaway parent. The answer adapter is attached to a real RecyclerView that is
 * measured and laid out, so its holders exist and can be clicked. The test checks what each grid
 * cell shows and that tapping an answer row hands the listener that row's Label.
 */
package app.rewards

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.data.Choice
import app.model.data.Label
import app.wifi.launchMain
import game.phrase.adapter.PhraseAdapter
import game.phrase.adapter.PhraseAnswerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The quiz's grid and answer options (their page PhraseFragment is in no file: bound as its lists would). */
@RunWith(RobolectricTestRunner::class)
class PhraseGridTest {
    @Test
    fun gridCellsShowQuestionOrFilledAnswer_andAnAnswerTapReportsIt() {
        val main = launchMain()
        val parent = FrameLayout(main)
        val grid = PhraseAdapter(mutableListOf(Choice(""), Choice("一"), Choice("一", selected = true, hint = "二")))
        // Each call creates a fresh holder and binds it at the given position, so every assertion
        // sees the result of one bind only and cells never share a holder.
        fun cell(position: Int) = (grid.onCreateViewHolder(parent, 0) as PhraseAdapter.PhraseViewHolder)
            .also { grid.onBindViewHolder(it, position) }
        // an empty cell shows nothing; a question cell shows its word; a filled cell shows the answer given
        assertEquals(View.GONE, cell(0).icon.visibility)
        assertEquals("一", cell(1).text.text.toString())
        assertEquals("二", cell(2).text.text.toString())
        // The check reads the adapter's own list rather than a view, so it is the third model item
        // that is expected to hold 2.
        assertEquals(2, grid.items!![2].value)

        val options = mutableListOf(Label(text = "甲"), Label(text = "乙", enabled = true))
        val answers = PhraseAnswerAdapter(options)
        var tapped: Label? = null
        answers.listener = object : PhraseAnswerAdapter.OnAnswerClickListener {
            override fun onItemClick(view: View, position: Int, answer: Label?) { tapped = answer }
        }
        val list = RecyclerView(main).apply { layoutManager = LinearLayoutManager(main); adapter = answers }
        // Without an exact measure and a layout pass the RecyclerView creates no holders, and
        // findViewHolderForAdapterPosition returns null; the second row must fall inside the 800
        // pixels laid out.
        val size = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
        list.measure(size, size)
        list.layout(0, 0, 800, 800)
        val holder = list.findViewHolderForAdapterPosition(1) as PhraseAnswerAdapter.AnswerViewHolder
        assertEquals("乙", holder.text.text.toString())
        // The second Label's index reads 1, its position in the list the adapter was given.
        assertEquals(1, options[1].index)
        // performClick runs the row's click handler; tapped stays null unless the listener is
        // called with a Label.
        holder.itemView.performClick()
        assertEquals(options[1], tapped)
    }
}
