/*
 * Dispatches the same decoded event for every connection-state change, whatever ConnectInfo
 * arrives.
 */
package app.home.viewmodel

import androidx.lifecycle.Observer
import app.net.util.EventDispatcher
import app.util.text.TextHelper as StringCipher
import com.vellafen.sceneslib.manager.network.ConnectInfo

object WifiConnectObserver : Observer<ConnectInfo> {
    override fun onChanged(t: ConnectInfo) {
        EventDispatcher.dispatch(StringCipher.decrypt(byteArrayOf(), 216))
    }

}
