/*
 * A singleton function value that builds a new, empty SparseIntArray on each call.
 */
package app.util.sparsearray

import android.util.SparseIntArray

object SparseArrayFactory : () -> SparseIntArray {
    
    override fun invoke(): SparseIntArray {
        return SparseIntArray()
    }
}
