/*
 * Shows an integer day count as one footer row with the count highlighted. FooterHolder.bindData
 * builds the text from the app name, a decoded string, the count and the character 天.
 * onCreateViewHolder inflates the footer layout and wraps it in FooterHolder.
 */
package app.scan.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.context.AppContext
import app.mvvm.base.BindingListAdapter
import app.net.progress.SpanUtils
import app.core.scenes.LayoutIds
import app.core.scenes.StringIds
import app.scenes.databinding.HomeFooterBinding
import bytestrings.codec.StringDecoder

/** 显示应用名与天数，天数高亮 */
class HomeFooterAdapter : BindingListAdapter<Int>() {

  inner class FooterHolder(v: View) : BindingViewHolder(v) {
    override fun bindData(item: Int) {
      // The count is kept in its own string so the same text is placed in the label and passed to
      // SpanUtils.highlight as the part to colour. For item 7 the label ends in "7天" and "7" gets
      // the decoded colour.
      val dayText = item.toString()
      val prefix =
          AppContext.get().getText(StringIds.app_name).toString() + StringDecoder.decrypt(byteArrayOf(), 38) + dayText + '\u5929'
      (binding as HomeFooterBinding).label.text =
          SpanUtils.highlight(prefix, arrayOf(dayText), Color.parseColor(StringDecoder.decrypt(byteArrayOf(), 13)))
    }
  }

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
    return FooterHolder(inflater.inflate(LayoutIds.scenes_item_home_footer, parent, false))
    }
}
