/*
 * Refreshes a single row of the fragment's phrase list whenever a Choice is emitted, using the
 * choice's value as the row position.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.model.data.Choice
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/**
 * 项目变更观察者
 * 处理单个项目的更新
 */
class ItemChangedObserver(
    val fragment: PhraseFragment
) : Observer<Choice> {
    
    override fun onChanged(choice: Choice) {
        // A null value skips the refresh, and so does a phrase adapter that has not been created
        // yet.
        val index = choice.value?.toInt()
        if (index != null) {
            fragment.phraseAdapter?.notifyItemChanged(index)
        }
    }
}
