/*
 * Shows a fragment in a container through one committed transaction: an already added fragment is
 * just made visible, otherwise it is added under the given tag, and both paths log the fragment
 * and container id through AppFolderNames.
 */
package app.file.util

import app.util.text.TextHelper as ByteStrings
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import app.util.text.TextHelper as StringDecoder

object FragmentUtils {

    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, containerViewId: Int, tag: String) {
        AppFolderNames.debug(
            StringDecoder.decode(byteArrayOf(), 220),
            StringDecoder.decode(byteArrayOf(), 97) + fragment + ByteStrings.decode(byteArrayOf(), 236) + containerViewId
        )
        AppFolderNames.debug(
            ByteStrings.decode(byteArrayOf(), 104),
            ByteStrings.decode(byteArrayOf(), 142) + fragment + StringDecoder.decode(byteArrayOf(), 94) + containerViewId
        )

        val transaction = fragmentManager.beginTransaction()

        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            // An empty tag is passed as null, so the fragment is added untagged.
            if (tag.isEmpty()) transaction.add(containerViewId,fragment, null)
            else transaction.add(containerViewId, fragment, tag)
        }

        transaction.commit()
    }

}
