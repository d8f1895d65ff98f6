/*
 * Supplies a new android.graphics.Path on each call of instance.
 */
package app.permission.dialog

import android.graphics.Path

object PathFactory {
    val instance: () -> Path = { Path() }
}
