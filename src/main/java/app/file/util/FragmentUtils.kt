package app.file.util

import ByteTransform.codec.ByteStrings
import OooOoo.o0OOoO0O.oooOO0Oo.oO0oOOo0_2
import OooOoo.o0OOoO0O.oooOO0Oo.o0oo0Oo
import androidx.fragment.app.Fragment
import app.text.crypt.core.impl.StringDecoder

object FragmentUtils {

    fun showFragment(fragmentManager: oO0oOOo0_2, fragment: Fragment, containerViewId: Int, tag: String) {
        AppFolderNames.d(
            StringDecoder.decode(byteArrayOf(), 220),
            StringDecoder.decode(byteArrayOf(), 97) + fragment + ByteStrings.decode(byteArrayOf(), 236) + containerViewId
        )
        AppFolderNames.d(
            ByteStrings.decode(byteArrayOf(), 104),
            ByteStrings.decode(byteArrayOf(), 142) + fragment + StringDecoder.decode(byteArrayOf(), 94) + containerViewId
        )

        val transaction = o0oo0Oo(fragmentManager)

        if (fragment.isAdded) {
            transaction.o00oOo(fragment)
        } else {
            if (tag.isEmpty()) transaction.o000o0O(containerViewId,fragment, null)
            else transaction.o000o0O(containerViewId, fragment, tag)
        }

        transaction.o0Oo00oO()
    }

}
