package app.console.fragment.component

/** Told by an [AppComponent] once it has been set up. */
interface AppAssemblyGroup {
    fun onReady()
}
