package app.news.ui

import com.bytedance.sdk.dp.DPWidgetNewsParams
import app.core.api.base.ApiViewModel

class NewsViewModel : ApiViewModel() {

    val listener = NewsListener()

    fun createParams(): DPWidgetNewsParams {

        val newsParams = DPWidgetNewsParams.obtain()
        newsParams.allowDetailShowLock(true)
        newsParams.listener(listener)
        return newsParams
    }

    companion object {
        init {
            // Decoder call runs once when the class is loaded; the result is unused.
            app.util.text.TextHelper.decode(byteArrayOf(), 230)
        }
    }
}
