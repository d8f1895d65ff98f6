/*
 * While enabled, takes every back press so neither other handlers nor the default back action run.
 */
package app.weather.city

import androidx.activity.OnBackPressedCallback

class EmptyBackCallback(setEnable: Boolean) : OnBackPressedCallback(setEnable) {
    override fun handleOnBackPressed() {
        // Swallows the back press.
    }
}
