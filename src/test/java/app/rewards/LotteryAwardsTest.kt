package app.rewards

import android.app.Activity
import android.view.View.MeasureSpec
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lottery.award.adapter.LotteryAwardAdapter
import app.lottery.award.model.AwardBoard
import app.lottery.award.model.AwardBoard.AwardItem
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.module_lottery.mvvm.LotteryItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The red-packet tier list and its claim (nothing creates the list; its page LotteryFragment is written). */
@RunWith(RobolectricTestRunner::class)
class LotteryAwardsTest {
    @Test
    fun tiersShowTheirCountsAndClaimButtonByState() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the board's default tiers 1, 5 and 10: one claimable, one full, one under way
        val items = mutableListOf(AwardItem(1, 0, 5, true), AwardItem(5, 10, 10, false), AwardItem(10, 3, 15, false))
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = LotteryAwardAdapter(items)
        }
        activity.setContentView(list)
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val rows = (0..2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        val buttons = rows.map { it.findViewById<Button>(app.R.id.lottery_small_red_packet_btn)!! }
        // the title is type, a hidden separator (""), then current/total
        assertEquals("10/5", rows[0].findViewById<TextView>(app.R.id.lottery_small_red_packet_title)!!.text.toString())
        assertEquals(listOf(true, false, false), buttons.map { it.isEnabled })
    }

    @Test
    fun claimDisablesTheTierLoadsItsAwardAdAndReloadsTheBoard() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = LotteryFragment()
        page.viewModel.awardBoard.value = AwardBoard(true, 30, 30, System.currentTimeMillis(),
            mutableListOf(AwardItem(1, 0, 5, true), AwardItem(5, 0, 10, true), AwardItem(10, 0, 15, true)))
        val tiers = LotteryAwardAdapter(page.awardItems).apply { setOnItemChildClickListener(LotteryItemClickListener(page)) }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = tiers }
        activity.setContentView(list)
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // claim the second tier: it is disabled, its award ad requested (type 5, unit 1), the board reloaded. The
        // listener is called as the adapter calls it: BRVAH's own child click needs getBindingAdapterPosition, which
        // the recyclerview on the class path lacks
        val button = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<Button>(app.R.id.lottery_small_red_packet_btn)!!
        tiers.getOnItemChildClickListener()!!.onItemChildClick(tiers, button, 1)
        assertEquals(listOf(true, false, true), page.awardItems.map { it.available })
        assertEquals(listOf(5 to 1), page.awardAds)
    }
}
