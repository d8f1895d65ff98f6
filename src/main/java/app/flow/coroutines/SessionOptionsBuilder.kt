package app.flow.coroutines

import app.ads.cpu.event.ItemCatalog
import app.ads.cpu.event.ItemCatalog2
import app.chapter.pager.FallbackCatalog
import app.chapter.pager.NewsFeedListFragment2
import app.chapter.pager.NewsStateReporter
import app.chapter.pager.ReportSink
import app.chapter.pager.RouteRegistry
import app.fragment.route.RouteOptions
import app.util.text.crypto.strings.StringDecoder
import oo0o00Oo.o0oo0Oo.o0oo0Oo.oooOO0Oo.oo0oo00

class SessionOptionsBuilder : oo0oo00<Int?, RouteOptions?, NewsFeedListFragment2> {
    override fun apply(options: Int?, input: RouteOptions?): NewsFeedListFragment2 {
        if (options != null) {
            if (options == 0) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), 208))
            }
        }

        val route = input?.route ?: RouteRegistry.defaultRoute
        val opts = input!!
        val cacheable = opts.cacheable
        val singleInstance: Boolean = opts.singleInstance
        val visible = opts.visible

        val fragment = NewsFeedListFragment2()

        fragment.dataSource = if (route.isSdkTypeDefault) {
            if (visible) {
                ItemCatalog2()
            } else {
                ItemCatalog()
            }
        } else {
            FallbackCatalog(StringDecoder.decode(byteArrayOf(), 135))
        }

        fragment.adapterConfig = route

        fragment.hideLoadingOnInit = cacheable
        fragment.tabsEnabled = singleInstance

        if (singleInstance) {
            fragment.binding2 = NewsStateReporter()
        } else {
            fragment.binding2 = ReportSink("")
        }

        return fragment
    }
}
