package app.ad.loader2

import app.ad.ui.model.AdEntry
import app.feed.link.Callback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class ResultConsumer<T>(private val callback: (AdStatus) -> Unit) : Callback2 {

    override fun accept(t: Any?) {
        callback.invoke((t as AdEntry).status)
    }

}
