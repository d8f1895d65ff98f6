/*
 * Takes the catalog list as an RxJava consumer and rebuilds the fragment's tab strip from it. Only
 * items with isVisible set become tabs, and each one gets a text-scaling TextView as its custom
 * view. The filtered list is then stored on the fragment in both items and pages. Once the tabs
 * and lists are in place, a FeedTabSetupTask is run through ActivityUtils for the fragment, and
 * then onLoadComplete(false, null) is called.
 */
package app.chapter.pager

import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.news.feed.chapter.pager.databinding.NfLayoutTabNewsFeedListBinding as NewsFeedListBinding
import app.chapter.storage.Storage
import app.feed.callback.ActivityUtils
import com.tz.gg.kits.textscale.TextScaleTextView
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer

class TabListConsumer<T>(val fragment: NewsFeedListFragment2) : ValueConsumer<List<CatalogItem>> {

    override fun accept(data: List<CatalogItem>) {
        val integers = data!!

        val logger = Storage.logger
        // decode the obfuscated text: undo the XOR chain, then the key on the first byte
        val bytes = byteArrayOf()
        logger.log("${app.util.text.TextHelper.decode(bytes, 104)} ${integers.size}")
        val binding = fragment.binding as NewsFeedListBinding
        val layout = binding.tabLayout
        // Old tabs are cleared first, so each new emission replaces the strip instead of adding to
        // it.
        layout.removeAllTabs()

        val subscribers = ArrayList<CatalogItem>()
        for (integer in integers) {
            if (integer.isVisible) {
                subscribers.add(integer)
            }
        }
        for (subscriber in subscribers) {

            val tab = layout.newTab()
            val context = fragment.requireContext()
            val title = subscriber.title

            val textView = TextScaleTextView(context)
            // 18sp base size, applied with the view's current text scale
            val scaleHelper = textView.scaleHelper
            scaleHelper.baseTextSize = 18f
            scaleHelper.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
            scaleHelper.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, scaleHelper.scale * 18f)
            textView.setText(title)
            val csl = ContextCompat.getColorStateList(context, app.R.color.lsc__news_title_color)
            textView.setTextColor(csl)
            tab.customView = textView

            // Only the first tab added is selected, because tabCount is still 0 at that point; for
            // example, three visible items give one selected tab at index 0.
            layout.addTab(tab, layout.tabCount == 0)
        }
        fragment.items = subscribers
        fragment.pages.getAndSet(subscribers)

        val task = FeedTabSetupTask(fragment)
        ActivityUtils.ofFragment(fragment).execute(task)
        fragment.onLoadComplete(false, null)
    }
}
