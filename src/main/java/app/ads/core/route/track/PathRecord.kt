package app.ads.core.route.track

/** The step of a flow a FragmentFactory makes its page for; [next] moves the flow on (FlowFragmentProvider, PlaceholderFragmentProvider). */
interface PathRecord {
    fun next()
}
