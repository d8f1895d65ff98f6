/*
 * A Runnable that swaps the activity's content area for a new LockContentFragment, with custom
 * enter and exit animations.
 */
package app.lockscreen.dialog

import com.ykandroidoya.vbctseasy.urm.krg.R.anim as AnimResources
import app.lock.core.screen.ui.content.LockContentFragment
import k.h.bkm.xmaz
import app.util.text.TextHelper as StringCipher

class FragmentReplaceTask(@JvmField val activity: xmaz) :
    Runnable {
    override fun run() {
        val supportFragmentManager = activity.supportFragmentManager
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                AnimResources.fragment_replace_in_anim,
                AnimResources.fragment_replace_out_anim
            )
            // replace removes any fragment already in android.R.id.content, so each run adds a
            // fresh LockContentFragment there. commit only schedules the change, and it throws if
            // the activity's state is already saved.
            replace(
                android.R.id.content,
                LockContentFragment(),
                StringCipher.decode(byteArrayOf(), 35)
            )
        }.commit()
    }

}
