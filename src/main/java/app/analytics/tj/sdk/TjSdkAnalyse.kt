/*
 * Registers a new TjEventReporter with EventDispatcher in init, so each init call adds one more
 * listener and duplicates later events.
 */
package app.analytics.tj.sdk

import android.content.Context
import app.net.util.EventDispatcher
import app.analytics.tj.TjEventReporter
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.thrid.a.sdk.SdkAnalyse

/**
 * TJ 平台分析组件：把 EventDispatcher 的上报转发给 TJ。
 */
@Route(path = "/platform/analysegdt/gdt")
class TjSdkAnalyse : SdkAnalyse {
    override fun init(context: Context) {
        EventDispatcher.addListener(TjEventReporter())
    }
}
