/*
 * Serves ARouter's route lookup from one fixed list. The root entry maps each group name to the
 * shared Group class, and Group fills ARouter's path map from that same list. The route type tells
 * ARouter how to serve a path: activities are started, fragments are instantiated and providers
 * are returned as service instances.
 */
package app.main

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

/**
 * The route table of the @Route classes in the build, as ARouter's annotation processor writes it
 * (that processor knows androidx fragments only through Jetifier, which this build lacks). Each group
 * of a path is served by this one table; the first lookup of any group loads every route.
 */
class AppRoutes : IRouteRoot {
    /**
     * Called by ARouter when it loads the root index. Many routes share a group, and each repeat
     * writes the same class again, so the map ends with one entry per distinct group name: 17
     * entries for the 23 routes.
     */
    override fun loadInto(groups: MutableMap<String, Class<out IRouteGroup>>) {
        for (route in routes) groups[route.group] = Group::class.java
    }

    /**
     * ARouter creates this class by reflection through its public no-argument constructor when a
     * path's group is first needed, so it must keep a constructor without parameters.
     */
    class Group : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            // Writes every route, not only those of the requested group, keyed by path. An entry
            // with the same path as an earlier one replaces it.
            for (route in routes) atlas[route.path] = route
        }
    }

    private companion object {
        /** One entry per @Route class in the build: its type, class, path and group. */
        val routes = listOf<RouteMeta>(
            RouteMeta.build(RouteType.FRAGMENT, com.dn.defaultweather.ui.TqHomeFragment::class.java,
                "/composeWeather/home/fragment", "composeWeather", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.FRAGMENT, com.vellafen.module.wifi.ui.wifiList.WifiListFragment::class.java,
                "/wifi/fragment/wifi_list", "wifi", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.FRAGMENT, com.vellafen.module.wifi.ui.detail.WifiDetailFragment::class.java,
                "/wifi/fragment/detail", "wifi", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.ACTIVITY, app.cleanup.AppManagerActivity::class.java,
                "/cl/fragment/app_manager", "cl", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.FRAGMENT, com.vellafen.module.cleanup.ui.point.PointFragment::class.java,
                "/cl/fragment/point", "cl", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.FRAGMENT, com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment::class.java,
                "/cleanupx/fragment/tools", "cleanupx", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.ACTIVITY, media.clean.MediaCleanActivity::class.java,
                "/mc/activity/mediaClean", "mc", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.FRAGMENT, com.vellafen.module.tx.TxCleanFragment::class.java,
                "/mc/fragment/TX_CLEAN", "mc", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.ACTIVITY, gallery.recycled.RecycledGalleryActivity::class.java,
                "/gallery/recycled", "gallery", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.ACTIVITY, app.page.web.WebPageActivity::class.java,
                "/pipe/page/web", "pipe", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.ACTIVITY, gallery.preview.PreviewActivity::class.java,
                "/gallery/preview", "gallery", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.ACTIVITY, app.ui.container.PageContainerActivity::class.java,
                "/base/page/container", "base", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.ACTIVITY, app.container.FullscreenContainerActivity::class.java,
                "/open/activity/container_full", "open", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.ACTIVITY, app.container.TitleContainerActivity::class.java,
                "/open/activity/container_title", "open", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.FRAGMENT, com.vellafen.openlib.ui.about.AboutFragment::class.java,
                "/open/fragment/about", "open", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.PROVIDER, app.h5.H5PlayLauncher::class.java,
                "/h5/play", "h5", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.PROVIDER, app.analytics.tj.sdk.TjSdkAnalyse::class.java,
                "/platform/analysegdt/gdt", "platform", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.PROVIDER, app.ads.embed.webview.WebViewInterruptService::class.java,
                "/pipeext/web/interrupt", "pipeext", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.PROVIDER, app.download.WebDownloader::class.java,
                "/extsrv/downloader", "extsrv", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.ACTIVITY, app.quavilor.page.SearchingPageActivity::class.java,
                "/quavilor/page/searching", "quavilor", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.FRAGMENT, com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog::class.java,
                "/libcommon/cornucopia/fm/red_packet_award/dialog", "libcommon", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.FRAGMENT, com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog::class.java,
                "/cornucopia/fmt/withdraw", "cornucopia", -1, Int.MIN_VALUE),
            RouteMeta.build(RouteType.ACTIVITY, app.lottery.LotteryMainActivity::class.java,
                "/lottery/main", "lottery", -1, Int.MIN_VALUE),
        )
    }
}
