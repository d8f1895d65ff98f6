/*
 * Holds one shared Rule in an atomic reference, empty until something sets it.
 */
package app.lockscreen.dialog

import app.ads.config2.RemoteConfig2.Rule
import java.util.concurrent.atomic.AtomicReference

object ComponentHolder {
    @JvmField
    var instanceRef = AtomicReference<Rule?>()

}
