/*
 * Logger singleton whose tag reads the mutable folderName on every access.
 */
package app.file.util

import app.util.text.TextHelper as ByteStrings
import app.logging.Logger

object AppFolderNames : Logger() {

    override val tag: String get() = folderName
    var folderName:String = ByteStrings.decode(byteArrayOf(), 56)

}
