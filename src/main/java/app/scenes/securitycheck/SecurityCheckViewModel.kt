package app.scenes.securitycheck

import OooOoo.oo0o00Oo.ooOOOOOO_2
import app.mvvm.base.ViewModelBase
import app.network.receiver.NetworkData
import app.scenes.model.PendingAction
import app.scenes.model.SceneRecord
import app.security.holders.SecurityCheckRepository
import app.util.crypto.StringDecoder

class SecurityCheckViewModel(
    val repository: SecurityCheckRepository
) : ViewModelBase() {
    val progress = ooOOOOOO_2<Float>()
    var completedCount = ooOOOOOO_2<Int>()


    fun getTaskData(): SceneRecord {
        progress.o000o0O(0f);
        val actions = mutableListOf<PendingAction>()
        actions.add(
            PendingAction(
                StringDecoder.decryptString(byteArrayOf(), 56),
                {
                    val wifiInfo = NetworkData.getConnectedWifi().wifiInfo
                    val isSafe = repository.networkScanner.checkEncryption(wifiInfo)
                    if (!isSafe) {
                        completedCount.o000o0O((completedCount.oooOO0Oo() ?: 0) + 1)
                    }

                    progress.o000o0O(30f);
                    true
                }
            )
        )

        actions.add(
            PendingAction(
                StringDecoder.decryptString(byteArrayOf(), 111),
                {
                    val wifiInfo = NetworkData.getConnectedWifi().wifiInfo
                    val isSafe = repository.networkScanner.scanNetwork()
                    if (!isSafe) {
                        completedCount.o000o0O((completedCount.oooOO0Oo() ?: 0) + 1)
                    }

                    progress.o000o0O(60f);
                    true
                }
            )
        )

        actions.add(
            PendingAction(
                StringDecoder.decryptString(byteArrayOf(), 124),
                {
                    val wifiInfo = NetworkData.getConnectedWifi().wifiInfo
                    val isSafe = repository.checkNetworkSecurity(wifiInfo)
                    if (!isSafe) {
                        completedCount.o000o0O((completedCount.oooOO0Oo() ?: 0) + 1)
                    }

                    progress.o000o0O(100f);
                    true
                }
            )
        )
        return SceneRecord(StringDecoder.decryptString(byteArrayOf(), 192), "", actions)
    }


}
