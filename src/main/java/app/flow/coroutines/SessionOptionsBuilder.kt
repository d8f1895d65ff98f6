/*
 * Builds a NewsFeedListFragment2 from a RouteOptions and an Int. It throws when the Int is 0.
 * Otherwise it picks a data source from the route's SDK type and visibility. It then copies the
 * cacheable and singleInstance flags into the fragment's loading, tab and presenter settings.
 */
package app.flow.coroutines

import app.ads.cpu.event.ItemCatalog
import app.ads.cpu.event.ItemCatalog2
import app.chapter.pager.FallbackCatalog
import app.chapter.pager.NewsFeedListFragment2
import app.chapter.pager.NewsStateReporter
import app.chapter.pager.ReportSink
import app.chapter.pager.RouteRegistry
import app.fragment.route.FragmentRegistry.RouteOptions
import app.util.text.TextHelper as StringDecoder
import io.reactivex.rxjava3.functions.BiFunction

class SessionOptionsBuilder : BiFunction<Int, RouteOptions, NewsFeedListFragment2> {
    override fun apply(options: Int, input: RouteOptions): NewsFeedListFragment2 {
        if (options != null) {
            // A value of 0 aborts with a RuntimeException, so no fragment is built.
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

        // Default-SDK routes get ItemCatalog2 when visible and ItemCatalog when not; every other
        // route gets a FallbackCatalog.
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

        // Cacheable options keep the loading view hidden when the fragment starts.
        fragment.hideLoadingOnInit = cacheable
        fragment.tabsEnabled = singleInstance

        // singleInstance also picks the presenter: NewsStateReporter when set, otherwise a
        // ReportSink built with an empty string.
        if (singleInstance) {
            fragment.presenter = NewsStateReporter()
        } else {
            fragment.presenter = ReportSink("")
        }

        return fragment
    }
}
