package app.security.holders

import app.security.holders.data.scan.CleanupPointBinding

class StoreHolder {
    val storeLazy = lazy { CleanupPointBinding() }
}
