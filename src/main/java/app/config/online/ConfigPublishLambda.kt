/*
 * Runs the online appbar configuration check for the given AppConfig.
 */
package app.config.online

class ConfigPublishLambda(private val config: AppConfig) {
    suspend fun run() {
        OnlineConfig.checkAppbarConfig(config)
    }
}
