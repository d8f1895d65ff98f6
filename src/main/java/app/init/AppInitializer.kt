/*
 * Implements the app lifecycle callback, but only onCreate does any work: it stores one value in
 * the shared StringStore instance, and both the key and the value come from TextHelper. The other
 * hooks are empty, the priority is 0 and isEnabled reports false.
 */
package app.init

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.util.text.TextHelper as ByteDecoder
import app.clock.store.StringStore
import app.util.text.TextHelper as ByteStrings

class AppInitializer : IAppCallback {

    override fun attachBaseContext(application: Application, context: Context) {

    }

    override fun onCreate(application: Application) {
        // The key is built by StringDecryptor and the value by decode, and each receives a byte
        // array plus its own integer argument.
        StringStore.instance.putValue(ByteStrings.StringDecryptor(byteArrayOf(), 231), ByteDecoder.decode(byteArrayOf(), 83))
    }

    override fun onTrimMemory(application: Application, level: Int) {

    }

    override fun onTerminate(application: Application) {

    }

    override fun onLowMemory(application: Application) {

    }

    override fun getPriority(): Int {
        return 0
    }

    override fun isEnabled(): Boolean {
        return false
    }
}
