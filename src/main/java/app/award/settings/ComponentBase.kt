/*
 * Declares an empty abstract base class with no state and no behaviour.
 */
package app.award.settings

abstract class ComponentBase
