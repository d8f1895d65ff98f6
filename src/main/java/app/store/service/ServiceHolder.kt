package app.store.service

import app.store.service.config.ConfigStore

/** The stores the menu view model uses: the menu's saved state, made when first asked for. */
class ServiceHolder {
    val lazyStore: Lazy<Any> = lazy { ConfigStore() }
}
