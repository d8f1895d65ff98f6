/*
 * Holds a progress number that starts at a random value from 24 to 48, and builds a scene record
 * of three pending actions, each of which waits and then posts a lower value. Every read of
 * taskData captures the current progress once, so all three actions scale that same base, not each
 * other's results.
 */
package app.cooldown.task

import androidx.lifecycle.MutableLiveData
import app.mvvm.base.ViewModelBase
import app.scenes.model.PendingAction
import app.scenes.model.SceneRecord
import kotlinx.coroutines.delay

class CoolDownViewModel : ViewModelBase() {

    @JvmField
    val progress = MutableLiveData<Int>().apply {
        // postValue hands the value to the main thread, so progress.value can still be null right
        // after construction, and taskData then scales from 0.
        postValue((24..48).random())
    }

    val taskData: SceneRecord
        get() {
            val curProgress = progress.value ?: 0
            val tasks: MutableList<PendingAction> = mutableListOf()
            val timestamp = System.currentTimeMillis()
            tasks.add(
                PendingAction(
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 3),
                    suspend {
                        delay(700L)
                        // For example, a captured 40 yields 38 here, 36 in the next action and 34
                        // in the last, with toInt truncating toward zero.
                        progress.postValue((curProgress * 0.95f).toInt())
                        true
                    },
                )
            )
            tasks.add(
                PendingAction(
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 240),
                    suspend {
                        delay(700L)
                        progress.postValue((curProgress * 0.90f).toInt())
                        true
                    },
                )
            )
            tasks.add(PendingAction(
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 87),
                suspend {
                    delay(700L)
                    progress.postValue((curProgress * 0.85f).toInt())
                    true
                },
            ))
            val result = SceneRecord(
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 226),
                "",
                tasks)
            return result
        }

    companion object {
        init {
            // Decoded once when the class loads; the result is unused.
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 95)
        }
    }
}
