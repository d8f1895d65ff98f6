/*
 * Function object that returns a new, empty, insertion-ordered map on each call.
 */
package com.vellafen.sceneslib.manager.scenes

object LinkedHashMapFactory :
    () -> LinkedHashMap<Any, Any> {
    override fun invoke():
            LinkedHashMap<Any, Any> {
        return LinkedHashMap<Any, Any>()
    }
}
