package common.kit.util.collections.maps

/** An event's parameters as a map, in the order given. */
fun paramsOf(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*pairs)
