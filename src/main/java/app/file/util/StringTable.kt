/*
 * Its initializer calls decryptString2 once on first access, discarding the result.
 */
package app.file.util

import app.util.text.TextHelper.decode as decryptString2

object StringTable {

    init {
        decryptString2(byteArrayOf(), 169)
    }
}
