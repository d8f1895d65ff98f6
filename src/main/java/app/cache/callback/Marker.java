package app.cache.callback;

/**
 * Marker
 */
public interface Marker<T> {
}
