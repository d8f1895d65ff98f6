/*
 * Empty class with no members, state or behavior.
 */
package app.network.scan

class Placeholder
