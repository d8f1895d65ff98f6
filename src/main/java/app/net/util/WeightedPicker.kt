package app.net.util

import kotlin.random.Random

/** Picks one of its entries at random, each as likely as its weight. */
class WeightedPicker<T> {
    class Entry<T>(val value: T)

    private val entries = ArrayList<Pair<Entry<T>, Int>>()

    fun addEntry(entry: Entry<T>, weight: Int) {
        entries.add(entry to weight)
    }

    fun pickEntry(): Entry<T> {
        var roll = Random.nextInt(entries.sumOf { it.second })
        for ((entry, weight) in entries) {
            if (roll < weight) return entry
            roll -= weight
        }
        throw IllegalStateException()
    }

    fun pickValue(): T = pickEntry().value
}
