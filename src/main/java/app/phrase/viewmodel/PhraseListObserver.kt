/*
 * Binds each emitted ComponentSpec to the fragment's two lists, then schedules a delayed overlay.
 * The first emission creates the phrase and answer adapters; later ones swap in new items on the
 * existing adapters. Every emission cancels any pending job and starts a new five-second timer.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.phrase.databinding.PhraseBinding
import app.model.data.ComponentSpec
import game.phrase.adapter.PhraseAdapter
import game.phrase.adapter.PhraseAnswerAdapter
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 短语列表观察者
 * 处理短语数据加载，更新UI并启动延迟任务
 */
class PhraseListObserver(
    val fragment: PhraseFragment
) : Observer<ComponentSpec> {
    
    override fun onChanged(componentSpec: ComponentSpec) {
        // 更新短语列表适配器
        if (fragment.phraseAdapter == null) {
            // Created once and attached to the binding's phraseList; later emissions reach the
            // else branch.
            fragment.phraseAdapter = PhraseAdapter(componentSpec.fields)
            (fragment.binding() as PhraseBinding).phraseList.adapter = fragment.phraseAdapter
        } else {
            // Replaces the whole list and redraws every row instead of diffing.
            fragment.phraseAdapter!!.items = componentSpec.fields
            fragment.phraseAdapter!!.notifyDataSetChanged()
        }
        
        // 更新答案列表适配器
        if (fragment.answerAdapter == null) {
            fragment.answerAdapter = PhraseAnswerAdapter(componentSpec.labels)
            (fragment.binding() as PhraseBinding).answerList.adapter = fragment.answerAdapter
            // The listener is set only when the adapter is created, so it carries over to later
            // item swaps.
            fragment.answerAdapter?.listener = fragment.AnswerListener()
        } else {
            fragment.answerAdapter!!.items = componentSpec.labels
            fragment.answerAdapter!!.notifyDataSetChanged()
        }
        
        fragment.refreshState()
        
        // 启动延迟任务（5秒后在目标视图上显示浮层）
        fragment.job?.cancel()
        // Only the newest emission's timer survives, so rapid updates restart the five seconds.
        fragment.job = fragment.scope.launch {
            delay(5000L)
            // State is refreshed again because it may have changed during the delay.
            fragment.refreshState()
            // With no target view, no overlay is shown and no phrase is enabled.
            fragment.findTargetView()?.let { view ->
                fragment.lottie = fragment.overlay.value.showOverlay(
                    (fragment.binding() as PhraseBinding).rootLayout,
                    view
                )
                // 启用当前短语
                val id = fragment.viewModel.findCurrentPhrase()
                if (id != null) {
                    id.enabled = true
                    // Only the enabled phrase's row in the answer list is redrawn.
                    fragment.answerAdapter?.notifyItemChanged(id.index)
                }
            }
        }
    }
}
