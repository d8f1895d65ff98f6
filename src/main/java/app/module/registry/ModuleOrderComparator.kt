/*
 * Comparator that puts higher-priority modules first.
 */
package app.module.registry

import java.util.Comparator

// Orders modules by descending priority.
class ModuleOrderComparator<T> : Comparator<Any?> {
    override fun compare(moduleA: Any?, moduleB: Any?): Int {
        // The arguments are swapped to get descending order, and a null or non-Module argument
        // throws here.
        val a = moduleB as Module
        val b = moduleA as Module
        return compareValues(a.getPriority(), b.getPriority())
    }
}
