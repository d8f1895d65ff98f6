/*
 * The component is null until register is first called, and the private setter leaves register as
 * the only way to change it.
 */
package app.console.fragment.component

/** Holds the [AppComponent] registered last. */
object ComponentRegistry {
    @JvmStatic
    var component: AppComponent? = null
        private set

    @JvmStatic
    fun register(component: AppComponent) {
        this.component = component
    }
}
