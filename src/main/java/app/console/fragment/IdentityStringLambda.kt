/*
 * Returns its string argument unchanged, as a String-to-String function.
 */
package app.console.fragment

object IdentityStringLambda : (String) -> String {
    override fun invoke(input: String) = input
}
