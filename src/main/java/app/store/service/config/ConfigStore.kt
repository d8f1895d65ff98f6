package app.store.service.config

import app.context.AppContext
import app.model2.Batch
import com.google.gson.Gson

/** Keeps the last saved menu rows (with the time they were saved) in the app's preferences. */
class ConfigStore {

    fun save(batch: Batch) {
        AppContext.appContext.getSharedPreferences(PREFS, 0).edit()
            .putString(KEY, Gson().toJson(batch))
            .apply()
    }

    private companion object {
        const val PREFS = "mine_menu"
        const val KEY = "batch"
    }
}
