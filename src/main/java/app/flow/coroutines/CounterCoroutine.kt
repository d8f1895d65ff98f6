/*
 * Adds one to the counter stored under ExtraKeys.COUNTER_KEY, or stores 1 when reset is true.
 */
package app.flow.coroutines

import app.data.local.store.db.room.KeyValueDatabase
import oo0o00Oo.o0oo0Oo.o0oo0Oo.oOOoOOO.o00oOo

suspend fun CounterCoroutine(reset: Boolean) {
    // A missing key reads as 0, so the first call stores 1.
    val count: Int = if (reset) 0 else KeyValueDatabase.store().getInt(ExtraKeys.COUNTER_KEY, 0).o00oOo()
    val saved = count+1
    KeyValueDatabase.store().putInt(ExtraKeys.COUNTER_KEY, saved).o00oOo()
}
