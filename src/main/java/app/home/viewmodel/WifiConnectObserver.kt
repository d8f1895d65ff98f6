package app.home.viewmodel

import androidx.lifecycle.Observer
import app.net.util.EventDispatcher
import cipher.StringCipher
import com.vellafen.sceneslib.manager.network.ConnectInfo

object WifiConnectObserver : Observer<ConnectInfo> {
    override fun onChanged(t: ConnectInfo) {
        EventDispatcher.INSTANCE.post(StringCipher.decrypt(byteArrayOf(), 216))
    }

}
