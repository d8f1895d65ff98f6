package app.lockscreen.dialog

import app.chapter.pager.AnimResources
import app.lock.core.screen.ui.content.LockContentFragment
import k.h.bkm.xmaz
import support.fragment.core.FragmentTransactionRecord
import support.text.StringCipher

class FragmentReplaceTask(@JvmField val activity: xmaz) :
    Runnable {
    override fun run() {
        val supportFragmentManager = activity.supportFragmentManager
        FragmentTransactionRecord(supportFragmentManager).apply {
            setCustomAnimations(
                AnimResources.fragment_replace_in_anim,
                AnimResources.fragment_replace_out_anim
            )
            replace(
                android.R.id.content,
                LockContentFragment(),
                StringCipher.decode(byteArrayOf(), 35)
            )
        }.commit()
    }

}
