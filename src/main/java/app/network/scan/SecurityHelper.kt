/*
 * Declares an empty class with no members or behavior.
 */
package app.network.scan

class SecurityHelper {

}
