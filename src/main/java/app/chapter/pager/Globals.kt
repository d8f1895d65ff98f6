/*
 * Holds one shared instance from Logs.create, built when Globals first loads.
 */
package app.chapter.pager

import app.base.log.Logs

object Globals {
    @JvmField
    val defaultStore = Logs.create(app.util.text.TextHelper.decode(byteArrayOf(), 79))
}
