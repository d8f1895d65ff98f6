package app.feed.link

import java.util.concurrent.ConcurrentLinkedDeque

/** Keeps the values given to it in order; readers see the latest, null before the first. */
class LiveValue<T> {
    private val values = ConcurrentLinkedDeque<T>()

    fun enqueue(value: T) {
        values.add(value)
    }

    fun peek(): T? = values.peekLast()

    fun latest(): T? = values.peekLast()
}
