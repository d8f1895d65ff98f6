package app.flow.coroutines

/** Start-up flow state marker; its callers use only INSTANCE (written from ConsentResultHandler). */
object StartupState
