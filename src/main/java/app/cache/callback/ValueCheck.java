/*
 * Predicate over an item and its position, returning true when the item is accepted.
 */
package app.cache.callback;

public interface ValueCheck<T> {
	public boolean accept (T item, int index);
}
