package app.phrase.viewmodel

import app.phrase.data.PhraseLambda
import kotlinx.coroutines.withContext
import oOooOoo0.o0oo0Oo.oO0O00O

/**
 * 加载短语 Lambda 表达式
 * 清空词汇数据后重新加载，并更新 LiveData
 * @param viewModel PhraseViewModel实例
 */
class LoadPhrasesLambda(
    private val viewModel: PhraseViewModel
) {
    suspend operator fun invoke() {
        viewModel.stats.wordDao.deleteAll()
        val liveData = viewModel.wordLiveData
        // 切换调度器执行加载
        val result = withContext(oO0O00O.oo0oo00, PhraseLambda(viewModel.stats, null))
        liveData.o000o0O(result)
    }
}
