/*
 * Turns an incoming deep-link URI into in-app navigation, then closes itself. The URI path is
 * split into segments. With three or more segments, segment 1 must match a DeepLinkAd position,
 * and the router then opens a fixed route carrying that position and segment 2. With fewer
 * segments, the whole path is resolved through PageStore, and the returned route is opened after a
 * flag is set in the shared ArgsStore.
 */
package app.deeplink

import app.common.base.tools.route.page.PageStore
import lib.common.base.util.log.core.AccountRepository as Logs
import app.core.base.kit.ui.page.BaseActivity
import app.fragment.ArgsStore
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.util.text.TextHelper as ByteDecoder
import com.dn.vi.app.base.app.kt.ARouterContext
import com.tz.gg.kits.deeplink.DeepLinkAd
import app.util.text.TextHelper as StringDecryptor

class DeepLinkActivity : BaseActivity() {

    override fun onCreate() {
        val data = this@DeepLinkActivity.intent.data
        val path = data?.path
        // A missing URI or an empty path gives nothing to route, so the activity logs a warning
        // and closes at once.
        if (path.isNullOrEmpty()) {
            Logs.getLogger(ByteDecoder.decode(byteArrayOf(), 65)).logWarning(StringDecryptor.decrypt(byteArrayOf(), 184))
            finish()
            return
        } else {
            Logs.getLogger(ByteDecoder.decode(byteArrayOf(), 65)).info(StringDecryptor.decrypt(byteArrayOf(), 198) + path)
            val paths = path.split(*arrayOf<String>())
            // Indexes 1 and 2 are read below, so at least three segments are needed; for segments
            // [s0, s1, s2], s1 picks the entry and s2 is passed on, while s0 is not used.
            if (paths.size >= 3) {

                Logs.getLogger(ByteDecoder.decode(byteArrayOf(), 65)).info(ByteDecoder.decode(byteArrayOf(), 144) + paths[1] + StringDecryptor.decrypt(byteArrayOf(), 92) + paths[2])
                // Takes the first enum entry whose position equals segment 1; when none matches,
                // control falls through to the log and finish below.
                val selectedITem =  DeepLinkAd.values().firstOrNull { it.position == paths[1] }
                if (selectedITem != null) {

                    Router.getInstance().build(StringDecryptor.decrypt(byteArrayOf(), 150))
                        .withString(StringDecryptor.decrypt(byteArrayOf(), 214), selectedITem.position)
                        .withString(StringDecryptor.decrypt(byteArrayOf(), 171), paths[2])
                        .navigation()
                    finish()

                    return
                }
                Logs.getLogger(ByteDecoder.decode(byteArrayOf(), 65)).info(ByteDecoder.decode(byteArrayOf(), 131) + path)
                finish()

            } else {
                // Resolve the path to a route, then open it
                PageStore.getInstance().lookup(path) {
                    // An empty route from the lookup opens nothing.
                    if (it.isNotEmpty()) {
                        // Creates the shared ArgsStore on first use so that the flag put below has
                        // a store to go into.
                        if (ArgsStore.instance == null) {
                            ArgsStore.instance = ArgsStore()
                        }
                        val store = ArgsStore.instance
                        store!!.put(StringDecryptor.decrypt(byteArrayOf(), 116), true)

                        val context = ARouterContext(this@DeepLinkActivity)
                        val postcard = context.router.build(it)
                        finish()
                        postcard.navigation(context.baseContext)
                    }
                }
            }

        }
    }
}
