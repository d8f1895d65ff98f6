/*
 * Puts a fragment into a container view with a single FragmentTransaction that is committed at
 * once, after logging the target. An already added fragment is only shown. Any other fragment
 * replaces whatever occupies the container, with an optional tag. replace is a plain alias of
 * replaceFragment.
 */
package app.crash

import androidx.fragment.app.FragmentManager as FragmentManager2
import androidx.fragment.app.FragmentTransaction
import app.util.text.TextHelper as ByteStrings
import android.util.Log
import androidx.fragment.app.Fragment

/**
 * 提供替换片段的方法。
 */
object FragmentReplacer {

    init {
        ByteStrings.decode(byteArrayOf(), 212)
    }

    /**
     * 替换片段；片段已添加时直接显示
     *
     * @param fragmentManager 片段管理器
     * @param newFragment     新片段
     * @param containerViewId 容器视图ID
     * @param tag             片段标签，为空时不设置
     */
    fun replaceFragment(fragmentManager: FragmentManager2, newFragment: Fragment, containerViewId: Int, tag: String) {
        Log.i(ByteStrings.decode(byteArrayOf(), 93), ByteStrings.decode(byteArrayOf(), 211) + newFragment + ByteStrings.decode(byteArrayOf(), 193) + containerViewId)
        Log.i(ByteStrings.decode(byteArrayOf(), 65), ByteStrings.decode(byteArrayOf(), 174) + newFragment + ByteStrings.decode(byteArrayOf(), 208) + containerViewId)
        val beginTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // An added fragment is shown rather than replaced, so containerViewId and tag have no
        // effect on it.
        if (newFragment.isAdded()) {
            beginTransaction.show(newFragment)
        } else {
            // An empty tag becomes null, so the fragment is registered without a tag.
            if (tag.isEmpty()) {
                beginTransaction.replace(containerViewId, newFragment, null)
            } else {
                beginTransaction.replace(containerViewId, newFragment, tag)
            }
        }
        // commit() runs the transaction later on the main thread and throws IllegalStateException
        // once the host's state has been saved.
        beginTransaction.commit()
    }

    /** [replaceFragment] under the name the scene cards call. */
    fun replace(fragmentManager: FragmentManager2, newFragment: Fragment, containerViewId: Int, tag: String) =
        replaceFragment(fragmentManager, newFragment, containerViewId, tag)
}
