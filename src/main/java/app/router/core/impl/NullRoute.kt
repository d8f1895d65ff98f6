/*
 * Marker interface with one shared, member-less instance, EMPTY, for absent channels.
 */
package app.router.core.impl

interface NullRoute {

    companion object {
        val EMPTY: NullRoute = NullRouteImpl()

        class NullRouteImpl : NullRoute
    }

}
