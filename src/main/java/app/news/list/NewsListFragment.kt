/*
 * Shows one channel's first page of news as a vertical list of titles inside a ScrollView.
 * newInstance puts the channel in the arguments. onCreateView builds the empty row container, and
 * onViewCreated loads page 1 for the channel's value and adds one padded TextView for each item.
 */
package app.news.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.news.cache.NewsLoadManager
import app.share.model.KeyValue
import kotlinx.coroutines.launch

/** One news channel's page (NewsMultiFragment's tabs, the single list): the channel's first page of news, a title a row. */
class NewsListFragment : Fragment() {

    /**
     * Read from the arguments on each access; null when the fragment was made without newInstance
     * or with a null channel.
     */
    val channel: KeyValue? get() = arguments?.getParcelable(CHANNEL)

    lateinit var rows: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rows = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        return ScrollView(inflater.context).apply { addView(rows) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine runs in the view's lifecycle scope, so the load stops when the view is
            // destroyed. If data is null the coroutine ends and the list stays empty.
            val news = NewsLoadManager.instance.loadNews(channel?.value, 1).data ?: return@launch
            for (item in news) {
                rows.addView(TextView(requireContext()).apply {
                    text = item.title
                    // These paddings are raw pixels, not dp.
                    setPadding(32, 24, 32, 24)
                })
            }
        }
    }

    companion object {
        const val CHANNEL = "channel"

        fun newInstance(channel: KeyValue?): NewsListFragment = NewsListFragment().apply {
            arguments = Bundle().apply { putParcelable(CHANNEL, channel) }
        }
    }
}
