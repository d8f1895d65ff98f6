package common.collections.maps.pairs

/** Pairs to a map (PageLauncher's event parameters). */
object PairMaps {
    fun <K, V> toMap(pairs: Array<Pair<K, V>>): Map<K, V> = mapOf(*pairs)
}
