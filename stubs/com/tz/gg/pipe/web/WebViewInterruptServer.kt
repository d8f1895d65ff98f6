// Stands in for com.tz.gg.pipe.web.WebViewInterruptServer of the pipe module (not served): the ARouter service
// (/pipeext/web/interrupt, implemented by app/ads/embed/webview/WebViewInterruptService.kt) that gives the H5
// page a handler for a page address.
package com.tz.gg.pipe.web

import app.route.nav.NavigationHandler
import com.alibaba.android.arouter.facade.template.IProvider

interface WebViewInterruptServer : IProvider {
    fun createInterrupter(url: String): NavigationHandler
}
