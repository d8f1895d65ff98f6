/*
 * Binds each AwardItem to one list row. It builds a title from type, current and total, and
 * colours the part of the title after a searched substring by whether current equals total. It
 * then sets the row button's background, text and enabled state, and picks an icon by type.
 */
package app.lottery.award.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.lottery.module.main.R
import app.lottery.award.model.AwardBoard.AwardItem
import app.util.text.TextHelper as StringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.text.TextHelper as TextDecoder

/**
 * 奖励列表适配器
 */
class LotteryAwardAdapter(data: MutableList<AwardItem>) : BaseQuickAdapter<AwardItem, BaseViewHolder>(R.layout.lottery_layout_lottery_award, data) {

    init {
        // Registering the button id routes its taps to the base adapter's child-click listener;
        // without it those taps are not reported there.
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    override fun convert(holder: BaseViewHolder, item: AwardItem) {
        val node = item
        val node1 = node.current
        val node2 = node.total
        val text = "${node.type}${TextDecoder.decode(byteArrayOf(), 66)}$node1/${node2}"
        val spannableString = SpannableString(text)
        // Equal counts (e.g. 5/5) use lottery_item_color, while unequal ones (e.g. 3/5) use
        // black_999999. If the searched text is absent, indexOf returns -1, so the span starts at
        // 0 and colours the whole title.
        if (node1 == node2) {
            val index: Int = text.indexOf(TextDecoder.decode(byteArrayOf(), 140))
            val span = ForegroundColorSpan(ContextCompat.getColor(context, R.color.lottery_item_color))
            spannableString.setSpan(span, index + 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val index: Int = text.indexOf(StringDecoder.decode(byteArrayOf(), 96))
            val span = ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_999999))
            spannableString.setSpan(span, index + 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.setText(R.id.lottery_small_red_packet_title, spannableString)

        val opt = R.id.lottery_small_red_packet_btn

        // Available is checked first, so an available item stays enabled even when current equals
        // total. The two remaining states are both disabled and differ only in background and
        // text.
        if (node.available) {
            holder.setBackgroundResource(opt, R.drawable.lottery_list_btn_bg).setText(opt, TextDecoder.decode(byteArrayOf(), 254)).setEnabled(opt, true)
        } else if ((node1 == node2)) {
            holder.setBackgroundResource(opt, R.drawable.lottery_list_btn_dis_bg).setText(opt, StringDecoder.decode(byteArrayOf(), 217)).setEnabled(opt, false)
        } else {
            holder.setBackgroundResource(opt, R.drawable.lottery_list_btn_bg).setText(opt, StringDecoder.decode(byteArrayOf(), 91)).setEnabled(opt, false)
        }

        // Type 1 shows the small red packet icon; any other value shows the big one.
        if (node.type == 1) {
            holder.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_small_red_packet_icon)
        } else {
            holder.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_big_red_packet_icon)
        }

        holder.setText(R.id.lottery_small_red_packet_sub_title, StringDecoder.decode(byteArrayOf(), 248) + node.total + TextDecoder.decode(byteArrayOf(), 21))
    }
}
