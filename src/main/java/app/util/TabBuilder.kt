/*
 * Builds parts for a two-tab screen and a confirmation dialog. Both createTabList and
 * createTabItems return two Entry values, the first marked true and the second false, each
 * carrying its callback. A list like that, together with a header, goes to createTab to make a
 * TxTab. showChoiceDialog shows a NormalDialogFragment with a styled message, and two getters
 * return fixed option lists.
 */
package app.util

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentActivity
import app.base.AppComponentHolder
import app.feed.link.MediaItem2
import app.model.Entry
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper
import com.vellafen.module.widget.TxTab
import com.vellafen.module.widget.dialog.NormalDialogFragment

class TabBuilder {

    fun createTabList(onLeftClick: () -> Unit, onRightClick: () -> Unit): List<Entry> {
        val tabList = ArrayList<Entry>()
        tabList.add(
            Entry(
                StringDecoder.decode(byteArrayOf(), 16),
                true,
                onLeftClick
            )
        )
        tabList.add(
            Entry(
                StringDecoder.decode(byteArrayOf(), 229),
                false,
                onRightClick
            )
        )
        return tabList
    }

    /**
     * This has the same shape as createTabList, with entries marked true and then false, and
     * differs only in the decoded labels.
     */
    fun createTabItems(
        onLeftClick: () -> Unit,
        onRightClick: () -> Unit
    ): List<Entry> {
        val tabList = ArrayList<Entry>()
        tabList.add(
            Entry(
                StringDecoder.decode(byteArrayOf(), 181),
                true,
                onLeftClick
            )
        )
        tabList.add(
            Entry(
                StringDecoder.decode(byteArrayOf(), 3),
                false,
                onRightClick
            )
        )

        return tabList
    }

    fun createTab(header: String, tabList: List<Entry>): TxTab {

        // Because of apply, the TxTab is built on the application context and already set up with
        // the header and tabs when it is returned.
        val tab = TxTab(AppComponentHolder.baseAppComponent.application()).apply {
            setupWithTabLayout(
                TxTab.TabData(
                    header,
                    tabList
                )
            )
        }
        return tab
    }

    fun showChoiceDialog(
        activity: FragmentActivity,
        name: List<MediaItem2>,
        function1: () -> Unit,
        function2: () -> Unit,
        s: String
    ) {
        // The message joins a plain lead-in, the item count followed by s in one color, and
        // closing text in another color. Each colored piece is its own builder, so its span covers
        // only that piece; with 3 items, the first colored piece is "3" followed by s.
        val dialog =
            NormalDialogFragment.newInstance(
                NormalDialogFragment.DialogBean(
                    StringDecoder.decode(byteArrayOf(), 230),
                    SpannableStringBuilder().apply {
                        append(StringDecoder.decode(byteArrayOf(), 144))
                            .append(
                                SpannableStringBuilder().apply {
                                    append(name.size.toString() + s)
                                    // The span runs from 0 to the inner builder's length, so after
                                    // it is appended it colors only the count text.
                                    setSpan(
                                        ForegroundColorSpan(Color.parseColor(TextHelper.decode(byteArrayOf(), 105))),
                                    0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                                    )
                                }

                            )
                            .append(
                        SpannableStringBuilder().apply {
                            append(
                                StringDecoder.decode(byteArrayOf(), 53)
                            )
                            setSpan(
                                ForegroundColorSpan(Color.parseColor(TextHelper.decode(byteArrayOf(), 224))),
                                0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            })},
                    StringDecoder.decode(byteArrayOf(), 44),
                    StringDecoder.decode(byteArrayOf(), 70),
                    function1,
                    function2
                )
            )
        // The dialog is shown through the activity's supportFragmentManager, and the decoded
        // string is its fragment tag.
        dialog.show(
            activity.supportFragmentManager,
            TextHelper.decode(byteArrayOf(), 137)
        )
    }

    /**
     * Each call returns a new mutable list, so a caller can change it without affecting other
     * callers.
     */
    fun getOptionsOneTwo(): ArrayList<Int> {
        val opts = ArrayList<Int>()
        opts.add(1)
        opts.add(2)
        return opts
    }

    fun getOptionsFourEight(): ArrayList<Int> {
        val opts = ArrayList<Int>()
        opts.add(4)
        opts.add(8)
        return opts
    }
}
