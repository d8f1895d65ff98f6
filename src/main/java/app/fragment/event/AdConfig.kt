/*
 * Declares an empty abstract class with no members for subclasses to extend.
 */
package app.fragment.event

abstract class AdConfig() {
}
