/*
 * Mutable integer box that lets a callee bump a counter its caller reads afterwards.
 */
package app.ui.base.shape

class IntHolder(@JvmField var value: Int)
