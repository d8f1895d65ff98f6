/*
 * Feature flag whose isEnabled always returns true, so it is never off.
 */
package app.web.ui

import shared.config.flag.FeatureFlag

class WebPolicy : FeatureFlag() {
    override fun isEnabled(): Boolean {
        return true
    }
}
