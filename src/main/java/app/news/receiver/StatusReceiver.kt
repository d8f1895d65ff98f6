/*
 * Tracks battery and charger state from system broadcasts and republishes it through a lazily
 * built Factory, whose events are exposed as statusEvents. onReceive fills one shared State from
 * the intent extras, runs handleAction for plug and unplug events, then passes that same object to
 * dispatch. Because State is changed in place and reused, every consumer receives the same
 * instance.
 */
package app.news.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.common.util.system.power.PowerIntents
import app.net.util.EventDispatcher
import app.cache.AppStateHolder
import app.store.state.Factory

class StatusReceiver : BroadcastReceiver() {
    companion object {
        val stateFactory: Lazy<Factory<State>> = lazy { Factory(State(1, 0)) }
        val state: State = State()
        val statusEvents get() = stateFactory.value.events
    }

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        if (context == null || intent == null || intent.action == null) {
            return
        }
        if (intent.action == PowerIntents.batteryChangedAction()) {
            state.level = intent.getIntExtra(PowerIntents.levelExtra(), 0)
            // Missing extras fall back to 0 for level and -1 for type. Action is left unchanged
            // here, so a battery update after a plug event still carries action 2.
            state.type = intent.getIntExtra(PowerIntents.typeExtra(), -1)
            dispatch(state)
        } else if (intent.action == PowerIntents.powerConnectedAction()) {
            state.action = 2
            state.type = intent.getIntExtra(PowerIntents.typeExtra(), -1)
            handleAction(state.action)
            dispatch(state)
        } else if (intent.action == PowerIntents.powerDisconnectedAction()) {
            state.action = 4
            state.type = intent.getIntExtra(PowerIntents.typeExtra(), -1)
            handleAction(state.action)
            dispatch(state)
        }
    }

    fun handleAction(action: Int) {
        when (action) {
            2 -> {
                // Dispatches unless both the paused and stopped flags are set.
                if (!AppStateHolder.getInstance().paused.get() || !AppStateHolder.getInstance().stopped.get()) {
                    val dispatcher = EventDispatcher.instance
                    // The bytes are XOR-chained: undo the chain, then unmask the first byte
                    val bytes = byteArrayOf()
                    dispatcher.dispatch(app.util.text.TextHelper.decode(bytes, 160))
                }
            }

            4 -> {
                // Dispatches when not paused, or when stopped. Only the paused-but-not-stopped
                // case is skipped.
                if (!AppStateHolder.getInstance().paused.get() || AppStateHolder.getInstance().stopped.get()) {
                    val dispatcher = EventDispatcher.instance
                    // The bytes are XOR-chained: undo the chain, then unmask the first byte
                    val bytes = byteArrayOf()
                    dispatcher.dispatch(app.util.text.TextHelper.decode(bytes, 54))
                }
            }
        }
    }

    fun dispatch(state: State) {
        // The first call creates the Factory. It is constructed with State(1, 0), which is a
        // separate object from the shared state.
        stateFactory.value.accept(state)
    }

    class State {
        var type: Int = -1
        var action: Int = 0
        var level: Int = 0

        constructor()

        constructor(action: Int, level: Int) {
            this.action = action
            this.level = level
        }
    }
}
