/*
 * Sorts connected networks first, then by descending rssi: -50 comes before -70 because
 * -70.compareTo(-50) is negative.
 */
package app.wifi.data

import app.network.receiver.WifiInfo2

/**
 * 按连接状态和信号强度
 */
object WifiItemComparator : Comparator<WifiInfo2> {

    override fun compare(o1: WifiInfo2, o2: WifiInfo2): Int {
        return when {
            o1.connected -> -1
            o2.connected -> 1
            else -> o2.rssi.compareTo(o1.rssi)
        }
    }
}
