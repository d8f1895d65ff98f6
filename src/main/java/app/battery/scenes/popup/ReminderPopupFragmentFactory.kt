/*
 * Module that backs a reminder popup with two short timed tasks and a scene fragment. getOptions
 * wraps the tasks from buildItems in an ItemGroup, and createInstance describes the action entry
 * shown for the module. createFragment hands the scene a callback that first stores the reported
 * type and then forwards the fragment and dismiss flag.
 */
package app.battery.scenes.popup

import androidx.fragment.app.Fragment
import app.feed.link.ResultCallback as AdStatusCallback
import app.scene.ui.SceneFragment.ResultCallback
import app.crash.ProcessManager
import app.feature.core.cleaner.res.R
import app.cache.dao2.ActionItem
import app.cache.dao2.ItemGroup
import app.cache.dao2.NamedTask
import app.module.registry.Module
import app.scene.ui.SceneFragment
import app.util.text.TextHelper as StringDecoder
import kotlinx.coroutines.delay
import app.util.text.TextHelper as StringCipher

class ReminderPopupFragmentFactory : Module() {
    @JvmField
    var type = 1
    override fun getLabelRes(): Int {
        return R.drawable.news_tp__pop_danliangxj
    }

    fun getType(): Int {
        return type
    }

    override fun getOptions(): ItemGroup? {
        val options = ArrayList<NamedTask>()
        // Both values of type lead to the same two tasks from buildItems.
        if (type == 2) {
            options.addAll(buildItems())
        } else {
            options.addAll(buildItems())
        }
        return ItemGroup(StringDecoder.decode(byteArrayOf(), 90), "", options)
    }

    fun buildItems(): List<NamedTask> {
        val options = ArrayList<NamedTask>()
        // Each task holds a suspending lambda that returns true. The first kills background apps
        // and then waits 700 ms, and the second only waits 700 ms.
        options.add(
            NamedTask(StringCipher.decrypt(
                byteArrayOf(), 45
            ),
                {
                    ProcessManager.killBackgroundApps()
                    delay(700L)
                    true
                })
        )
        options.add(
            NamedTask(StringDecoder.decode(
                byteArrayOf(), 153
            ),
                {
                    delay(700L)
                    true
                })
        )
        return options
    }

    override fun createInstance(): ActionItem {
        val action = ActionItem(
            5,
            StringCipher.decrypt(
                byteArrayOf(), 213
            ),
            StringDecoder.decode(
                byteArrayOf(), 38
            ),
            "",
            StringDecoder.decode(
                byteArrayOf(), 178
            ),
            StringCipher.decrypt(
                byteArrayOf(), 182
            ),
            StringCipher.decrypt(
                byteArrayOf(), 149
            ),
            StringCipher.decrypt(
                byteArrayOf(), 115
            ),
            StringDecoder.decode(
                byteArrayOf(), 112
            )
        )
        action.state = 17
        action.key = ""
        return action
    }

    override fun createFragment(callback: AdStatusCallback<Fragment?, Boolean?>): Fragment {
        return SceneFragment.factory(object : ResultCallback {
            override fun onResult(fragment: Any?, shouldDismiss: Any?, type: Any?) {
                // A null or non-Int type makes this cast throw, and then the outer callback is
                // never called.
                this@ReminderPopupFragmentFactory.type =
                    type as Int
                callback.onResult(fragment as Fragment?, shouldDismiss as Boolean?)
            }
        })
    }
}
