/*
 * Turns ad positions into an AdSpecList, skipping any position whose o00ooO0O, type or oooOO0Oo is
 * null, and logs how many specs were kept before returning them.
 */
package app.config.helper

import app.logging.log
import app.logging.Logger
import app.ads.config.AdSpec
import app.ads.config.AdSpecList
import com.vimedia.core.kinetic.config.ADConfig

class
ConfigPositionLoader(private val positions: ADConfig.ADPositionList) {
    suspend fun load(): AdSpecList {
        // mapNotNull keeps the input order, so three positions where one lacks a type produce two
        // specs.
        val specs = positions.mapNotNull { pos ->
            val name = pos.o00ooO0O ?: return@mapNotNull null
            val type = pos.type ?: return@mapNotNull null
            val pid = pos.oooOO0Oo ?: return@mapNotNull null
            AdSpec(name, type, pid)
        }
        Logger.Companion.log(
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 62),
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 69) + specs.size
        )
        return AdSpecList(specs)
    }
}
