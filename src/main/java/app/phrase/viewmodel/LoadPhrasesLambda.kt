/*
 * Reloads the phrase data through PhraseLambda on the IO dispatcher and publishes the result to
 * the view model's word LiveData.
 */
package app.phrase.viewmodel

import app.phrase.data.PhraseLambda
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * 加载短语 Lambda 表达式
 * 清空词汇数据后重新加载，并更新 LiveData
 * @param viewModel PhraseViewModel实例
 */
class LoadPhrasesLambda(
    private val viewModel: PhraseViewModel
) {
    suspend operator fun invoke() {
        // Runs before loading, on the caller's dispatcher, so the load sees the data after the
        // expiry check.
        viewModel.stats.wordDao.checkExpiry()
        val liveData = viewModel.wordLiveData
        // 切换调度器执行加载
        val result = withContext(Dispatchers.IO) { PhraseLambda(viewModel.stats)() }
        // This runs after withContext returns; postValue is usable from any thread.
        liveData.postValue(result)
    }
}
