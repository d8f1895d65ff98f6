/*
 * Adapts a float callback into a write to the stored preference value.
 */
package app.award.settings.presenter

class FloatValueAction(val prefs:AppPrefs):(Float)->Unit {
    override fun invoke(p1: Float) {
        prefs.prefs().setValue(p1)
    }
}
