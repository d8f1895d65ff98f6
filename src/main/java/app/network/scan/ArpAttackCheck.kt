package app.network.scan

import kotlinx.coroutines.delay

class ArpAttackCheck {
    // Always reports no attack after a short delay.
    suspend operator fun invoke(): Boolean {
        delay(300)
        return true
    }
}
