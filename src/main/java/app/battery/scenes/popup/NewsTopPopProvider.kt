/*
 * Defines a module whose options are a group of three named tasks and whose instance is an action
 * item with state 2. Only the first task does real work: it kills background apps and writes a
 * footer on the module's instance. That footer holds the kill result, decoded text and a random
 * number. Each task then waits 700 ms and returns true.
 */
package app.battery.scenes.popup

import app.cache.dao2.ActionItem
import app.cache.dao2.ItemGroup
import app.cache.dao2.NamedTask
import app.module.registry.Module
import app.scenes.R
import app.crash.ProcessManager
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper
import kotlinx.coroutines.delay
import app.util.text.TextHelper as ByteStringDecoder

class NewsTopPopProvider : Module() {
    override fun getLabelRes(): Int = R.drawable.news_tp_pop_yxsdbm

    /**
     * Tasks are added in list order, so the group shows them in that order.
     */
    override fun getOptions(): ItemGroup? {
        val options = mutableListOf<NamedTask>()
        // Each task waits briefly and then reports success
        options.add(NamedTask(StringDecoder.decode(byteArrayOf(), 102)) {
            // The kill result feeds the footer's first segment through appendDecodedWithObject
            // below.
            val killed = ProcessManager.killBackgroundApps()
            val instance = getInstance()
            val builder = StringBuilder()
            TextHelper.appendDecodedWithObject(byteArrayOf(), 233, builder, killed)
            // The footer is the builder's text plus a decoded piece, a random whole number from 15
            // to 25 inclusive, and another decoded piece. For example, a draw of 18 sits between
            // the two decoded pieces.
            instance.footer = (
                builder.append(ByteStringDecoder.decode(byteArrayOf(), 144))
                    .append((15..25).random())
                    .append(StringDecoder.decode(byteArrayOf(), 201))
                    .toString()
            )
            delay(700)
            // As the lambda's last expression, true is the task's result.
            true
        })
        options.add(NamedTask(StringDecoder.decode(byteArrayOf(), 130)) {
            delay(700)
            true
        })
        options.add(NamedTask(ByteStringDecoder.decode(byteArrayOf(), 215)) {
            delay(700)
            true
        })
        return ItemGroup(ByteStringDecoder.decode(byteArrayOf(), 25), "", options)
    }

    /**
     * The item's first argument is 1, and two of its eight string arguments are empty. State is
     * set to 2 on the new item before it is returned.
     */
    override fun createInstance(): ActionItem {
        return ActionItem(
            1,
            StringDecoder.decode(byteArrayOf(), 212),
            StringDecoder.decode(byteArrayOf(), 105),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 250),
            ByteStringDecoder.decode(byteArrayOf(), 61),
            ByteStringDecoder.decode(byteArrayOf(), 135),
            StringDecoder.decode(byteArrayOf(), 19),
            ""
        ).also {
            it.state = 2
        }
    }
}
