package app.wifi.connecting

import OooOoo.o0OOoO0O.oooOO0Oo.oOOo00O
import app.network.receiver.NetworkActivity

internal suspend fun ConnectingViewModel.connectingTask(activity: NetworkActivity, ssid: String, callback: oOOo00O) {
    // Steps of type 1 move to state 2 before the connection attempt
    steps?.forEach {
        if (it.type == 1) {
            it.state = 2
            stepChanged.o000o0O(it.position)
        }
    }
    val allowed = wifiManager.repository.connect(activity, ssid = ssid)
    if (!allowed) {
        finishConnect(callback, false)
    }
    else
    {
        steps?.forEach {
            when (it.type) {
                1, 2 -> {
                    it.state = 3
                    it.state = 3
                    stepChanged.o000o0O(it.position)
                }
                3 -> {
                    it.state = 2
                    stepChanged.o000o0O(it.position)
                }
            }
        }
    }
}
