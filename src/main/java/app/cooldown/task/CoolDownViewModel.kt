package app.cooldown.task

import OooOoo.oo0o00Oo.ooOOOOOO_2
import app.mvvm.base.ViewModelBase
import app.scenes.model.PendingAction
import app.scenes.model.SceneRecord
import oo0o00Oo.o0oo0Oo.o0oo0Oo.oOOoOOO.o0O00000

class CoolDownViewModel : ViewModelBase() {

    @JvmField
    val progress = ooOOOOOO_2<Int>().apply {
        o000o0O((24..48).random())
    }

    val taskData: SceneRecord
        get() {
            val curProgress = progress.oooOO0Oo() ?: 0
            val tasks: MutableList<PendingAction> = mutableListOf()
            val timestamp = System.currentTimeMillis()
            tasks.add(
                PendingAction(
                    description = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 3),
                    action = suspend {
                        o0O00000(700L)
                        progress.o000o0O((curProgress * 0.95f).toInt())
                        return@suspend true
                    },
                )
            )
            tasks.add(
                PendingAction(
                    description = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 240),
                    action = suspend {
                        o0O00000(700L)
                        progress.o000o0O((curProgress * 0.90f).toInt())
                        return@suspend true
                    },
                )
            )
            tasks.add(PendingAction(
                description = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 87),
                action = suspend {
                    o0O00000(700L)
                    progress.o000o0O((curProgress * 0.85f).toInt())
                    return@suspend true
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
