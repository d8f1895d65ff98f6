/*
 * Registers one unlock receiver on the application context in execute and removes it in finish;
 * each broadcast's action string goes to the consumer.
 */
package app.cache

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.base.AppComponentHolder
import java.util.function.Consumer

/** While running, passes each screen unlock (ACTION_USER_PRESENT) to [consumer] as a message. */
class UnlockHandler(private val consumer: Consumer<String>) : OneShotTask() {
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            consumer.accept(intent?.action ?: return)
        }
    }

    override fun execute() {
        AppComponentHolder.baseAppComponent.application().registerReceiver(receiver, IntentFilter(Intent.ACTION_USER_PRESENT))
    }

    override fun finish() {
        // runCatching swallows the error unregisterReceiver throws for an unregistered receiver,
        // as when finish runs before execute or runs twice.
        runCatching { AppComponentHolder.baseAppComponent.application().unregisterReceiver(receiver) }
    }
}
