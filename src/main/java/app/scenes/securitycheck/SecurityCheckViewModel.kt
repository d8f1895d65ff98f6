/*
 * Builds a SceneRecord holding three PendingAction steps, each running one network check through
 * the repository; two of them check the Wi-Fi that NetworkData reports as connected. Each step
 * posts a fixed progress value (30, then 60, then 100). When its check returns false, a step also
 * posts completedCount plus one, so observers see both progress and a tally of checks that came
 * back false. getTaskData resets progress to 0 while building the list. The checks themselves run
 * only when the steps stored in the SceneRecord are invoked.
 */
package app.scenes.securitycheck

import androidx.lifecycle.MutableLiveData
import app.mvvm.base.ViewModelBase
import app.network.receiver.NetworkData
import app.scenes.model.PendingAction
import app.scenes.model.SceneRecord
import app.security.holders.SecurityCheckRepository
import app.util.text.TextHelper as StringDecoder

class SecurityCheckViewModel(
    val repository: SecurityCheckRepository
) : ViewModelBase() {
    val progress = MutableLiveData<Float>()
    var completedCount = MutableLiveData<Int>()


    fun getTaskData(): SceneRecord {
        progress.postValue(0f);
        val actions = mutableListOf<PendingAction>()
        actions.add(
            PendingAction(
                StringDecoder.decrypt(byteArrayOf(), 56),
                {
                    val wifiInfo = NetworkData.getInstance().getConnectedWifi()
                    val isSafe = repository.networkScanner.checkEncryption(wifiInfo)
                    if (!isSafe) {
                        // A null value counts as 0, so the first false check posts 1.
                        completedCount.postValue((completedCount.value ?: 0) + 1)
                    }

                    progress.postValue(30f);
                    // The step yields true whatever the check returned; the check's outcome shows
                    // only in completedCount.
                    true
                }
            )
        )

        actions.add(
            PendingAction(
                StringDecoder.decrypt(byteArrayOf(), 111),
                {
                    val wifiInfo = NetworkData.getInstance().getConnectedWifi()
                    val isSafe = repository.networkScanner.scanNetwork()
                    if (!isSafe) {
                        completedCount.postValue((completedCount.value ?: 0) + 1)
                    }

                    progress.postValue(60f);
                    true
                }
            )
        )

        actions.add(
            PendingAction(
                StringDecoder.decrypt(byteArrayOf(), 124),
                {
                    val wifiInfo = NetworkData.getInstance().getConnectedWifi()
                    val isSafe = repository.checkNetworkSecurity(wifiInfo)
                    if (!isSafe) {
                        completedCount.postValue((completedCount.value ?: 0) + 1)
                    }

                    progress.postValue(100f);
                    true
                }
            )
        )
        // The record keeps the three steps in the order they were added, with an empty second
        // argument.
        return SceneRecord(StringDecoder.decrypt(byteArrayOf(), 192), "", actions)
    }


}
