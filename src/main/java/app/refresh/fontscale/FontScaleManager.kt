/*
 * Holds one lazily created scale LiveData that starts at level 1's scale (1.2), and maps levels 0,
 * 1 and 2 to scales 1.0, 1.2 and 1.3 and back.
 */
package app.refresh.fontscale

import androidx.lifecycle.MutableLiveData

class FontScaleManager private constructor() {

    val scale = MutableLiveData(
        scaleForLevel(1)
    )

    /**
     * Any value other than exactly 1f or 1.3f maps to level 1.
     */
    fun getScaleLevel(): Int = when (scale.value ?: 1.2f) {
        1f -> 0
        1.3f -> 2
        else -> 1
    }

    fun scaleForLevel(level: Int): Float = when (level) {
        0 -> 1.0f
        2 -> 1.3f
        else -> 1.2f
    }

    companion object {
        private val instance = lazy { FontScaleManager() }
        fun getInstance(): FontScaleManager = instance.value
    }
}
