/*
 * Builds the SettingsStore that SettingsStore's lazy holder returns from getInstance().
 */
package app.storage2

internal object StoreInitializer: () -> SettingsStore {
    override fun invoke(): SettingsStore {
        return SettingsStore()
    }
}
