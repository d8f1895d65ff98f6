package app.chapter.pager

import app.base.log.Logs
import app.util.text.codec.StringDecoder2

object Globals {
    @JvmField
    val defaultStore = Logs.create(StringDecoder2.decode(byteArrayOf(), 79))
}
