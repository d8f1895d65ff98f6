/*
 * Immutable snapshot of tethering status made of a network state, an enabled flag, an access-point
 * state code and an SSID. equals and hashCode both use all four fields, so two snapshots with the
 * same values count as equal and hash alike, and one can be compared with the last to spot a
 * change.
 */
package app.network.receiver

import com.vellafen.sceneslib.manager.network.NetworkState

class TetherState(
    val networkState: NetworkState,
    val enabled: Boolean,
    val apState: Int,
    val ssid: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // IS-A
        if (other is TetherState) {
            // The is-check above already proves the type, so the cast and the !! below cannot fail
            // here.
            val that = other as TetherState?

            if (networkState == (that!!.networkState)) {
                return if (enabled != that.enabled) {
                    false
                } else apState == that.apState && ssid == that.ssid
            }
        }
        return false
    }

    override fun hashCode(): Int {

        var result = networkState.hashCode()

        // The flag counts as 1 or 0, and each step multiplies by 31 before adding the next field,
        // so field order affects the hash.
        result = 31 * result + if (enabled) 1 else 0
        result = 31 * result + apState
        result = 31 * result + ssid.hashCode()

        return result
    }

    override fun toString(): String {
        return app.util.text.TextHelper.appendDecodedAndReturn(
            byteArrayOf(), 69,
            StringBuilder()
                .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 84)).append(networkState)
                .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 64)).append(enabled)
                .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 239)).append(apState)
                .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 78)).append(ssid)
        )
    }
}
