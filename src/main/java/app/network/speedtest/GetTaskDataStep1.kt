/*
 * Runs the view model's network-test preparation, then posts 30% progress and reports success.
 */
package app.network.speedtest

class GetTaskDataStep1(private val viewModel: NetworkTestViewModel) {
    suspend operator fun invoke(): Boolean {
        viewModel.prepareNetworkTest()
        viewModel.progress.postValue(30.0f)
        return true
    }
}
