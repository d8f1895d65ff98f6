/*
 * Collects the settings for showing a fragment in FragmentHostActivity and starts that activity.
 * Callers set the fields or use the chainable setters, then call launch, which writes the fragment
 * and its settings into the shared ArgsStore under IntentExtraKeys keys, sends the intent through
 * RouterProxy, and then broadcasts an event carrying the target tag.
 */
package app.navigation2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.fragment.ArgsStore
import app.device.sdk.check.SdkCheck
import app.net.util.EventDispatcher
import app.intent.tracking.RequestTracker
import app.router.core.impl.RouterProxy
import app.util.bytes.codec.impl.ByteDecoder
import common.collections.maps.pairs.PairMaps
import host.shell.page.FragmentHostActivity
import app.util.text.TextHelper as StringDecryptor

class PageLauncher(@JvmField val hostContext: Context, @JvmField val sourceFragment: Fragment) {
    @JvmField
    var containerId = 17
    @JvmField
    var reuseIntent = true
    @JvmField
    var launchExtras: Bundle? = null
    @JvmField
    var enterAnim = 0
    @JvmField
    var transition = 0
    @JvmField
    var extraId = 0
    @JvmField
    var extraValue = 0
    @JvmField
    var targetTag = ""
    // A positive value makes the launch store KEY_HAS_RESULT
    @JvmField
    var pendingResult = 0
    @JvmField
    var keepAlive = false
    @JvmField
    var animated = false
    // Set false by FlowFragmentProvider; nothing shows what it changes in the launch
    @JvmField
    var resetIntent = true

    fun setTargetTag(tag: String): PageLauncher {
        targetTag = tag
        return this
    }

    /**
     * Arguments are assigned by position: exit goes to enterAnim, stored under KEY_ENTER_ANIM, and
     * enter goes to transition, stored under KEY_EXIT_ANIM.
     */
    fun setAnimations(exit: Int, extraId: Int, enter: Int, extraValue: Int): PageLauncher {
        this.enterAnim = exit
        this.extraId = extraId
        this.transition = enter
        this.extraValue = extraValue
        return this
    }

    fun launch() {
        val intent = Intent(hostContext, FragmentHostActivity::class.java)
        // The store is created on the first launch and reused by later ones, so each launch writes
        // over the keys an earlier launch set.
        if (ArgsStore.instance == null) {
            ArgsStore.instance = ArgsStore()
        }
        val argsStore = ArgsStore.instance!!
        argsStore.put(IntentExtraKeys.KEY_FRAGMENT, sourceFragment)
        // keepAlive is written only when true, so a false value leaves an earlier launch's entry
        // under this key in place, and pendingResult works the same way below.
        if (keepAlive) argsStore.put(IntentExtraKeys.KEY_KEEP_ALIVE, true)
        argsStore.put(IntentExtraKeys.KEY_TARGET_TAG, targetTag)
        argsStore.put(IntentExtraKeys.KEY_ANIMATED, animated)
        argsStore.put(IntentExtraKeys.KEY_REUSE_INTENT, reuseIntent)
        argsStore.put(IntentExtraKeys.KEY_ZERO_A, 0)
        argsStore.put(IntentExtraKeys.KEY_ZERO_B, 0)
        argsStore.put(IntentExtraKeys.KEY_CONTAINER, containerId)
        argsStore.put(IntentExtraKeys.KEY_ENTER_ANIM, enterAnim)
        argsStore.put(IntentExtraKeys.KEY_EXIT_ANIM, transition)
        argsStore.put(IntentExtraKeys.KEY_EXTRA_ID, extraId)
        argsStore.put(IntentExtraKeys.KEY_EXTRA_VALUE, extraValue)
        if (pendingResult > 0) argsStore.put(IntentExtraKeys.KEY_HAS_RESULT, true)
        val extras = launchExtras
        // launchExtras travels in the intent itself, and only when it is non-null and non-empty.
        if (extras != null && !extras.isEmpty) intent.putExtras(extras)
        val tag = targetTag
        if (tag == StringTable.HOME_TASK_TAG) {
            // Start on top of the home task, without animation
            if (SdkCheck.isSupported() && SdkCheck.sdkLevel() >= 11) {
                intent.addFlags(0x4000)
            }
            intent.addFlags(0x10000)
            intent.addFlags(0x4000)
            // Both branches attach the request id before the intent is handed to RouterProxy.
            RequestTracker.attachRequestId(intent)
            RouterProxy.handleIntent(hostContext, intent)
        } else {
            RequestTracker.attachRequestId(intent)
            RouterProxy.sendIntent(hostContext, intent)
        }
        // An empty targetTag is replaced by a decoded fallback, while a tag such as "a" is passed
        // on as "a".
        val tagValue = targetTag.ifEmpty { null } ?: ByteDecoder.decodeWithKey(byteArrayOf(), 222)
        // Each byte of the event name is chained by XOR to the one before it
        val eventBytes = byteArrayOf()
        val eventName = app.util.text.TextHelper.decode(eventBytes, 163)
        val pairs = arrayOf(Pair(StringDecryptor.decrypt(byteArrayOf(), 37), tagValue))
        // The event goes out after the intent, once per launch call, with a one-entry map from the
        // decrypted key to the tag value.
        EventDispatcher.broadcast(eventName, PairMaps.toMap(pairs))
    }
}
