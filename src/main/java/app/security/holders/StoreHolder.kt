/*
 * Holds a CleanupPointBinding that is created the first time storeLazy.value is read.
 */
package app.security.holders

import app.scenes.core.data.api.impl.CleanupPointBinding

class StoreHolder {
    val storeLazy = lazy { CleanupPointBinding() }
}
