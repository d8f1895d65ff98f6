package com.vellafen.sceneslib.manager.scenes

import android.content.Context
import app.scenes.base.ScenesLandingController

/**
 * The scene engine: holds the scene cards ([ScenesLandingController]) by their scene id and opens the
 * card asked for by id (a home menu item's type, a landing header's scene id).
 */
class ScenesManager {

    /** The registered cards by scene id, in the order they were added. */
    private val scenes: LinkedHashMap<Any, Any> = LinkedHashMapFactory()

    /** Which scenes the landing page leaves out of its picks (see [ScenesLandingController.getExcludedIds]). */
    enum class TaskRule { WITHOUT_SPEED, WITH_SPEED }

    var taskRule: TaskRule = TaskRule.WITHOUT_SPEED

    /** Whether the cards show their fixed "just cleaned" text instead of a size (not set here). */
    fun isRecentlyCleaned(): Boolean = false

    /** Registers [scene] under the id its info carries. */
    fun addScenes(scene: ScenesLandingController) {
        registerScene(scene.getInfo().getType(), scene)
    }

    fun registerScene(id: Int, scene: ScenesLandingController) {
        scenes[id] = scene
    }

    fun getScene(id: Int): ScenesLandingController? = scenes[id] as? ScenesLandingController

    fun getSceneMap(): Map<Any, Any> = scenes

    @Suppress("UNCHECKED_CAST")
    fun getAllControllers(): Map<Int, ScenesLandingController> = scenes as Map<Int, ScenesLandingController>

    /** Opens the scene [id]; false when no card has that id. */
    fun openScene(context: Context, id: Int): Boolean = getScene(id)?.onSceneClick(context) ?: false

    fun handleEvent(context: Context, id: Int): Boolean = openScene(context, id)

    fun dispatchScene(context: Context, id: Int): Boolean = openScene(context, id)

    fun showScene(context: Context, id: Int): Boolean = openScene(context, id)

    fun isSimpleHeaderEnabled(): Boolean = false

    fun isFeatureEnabled(): Boolean = false

    /** Switches of the landing page's speed and clean styles (see NewsLandingFragment); off, as the others. */
    fun isSpeedAvailable(): Boolean = false

    fun isCleanAvailable(): Boolean = false

    /** Whether the user has the paid (pro) version: no purchase is held here. */
    fun isPro(): Boolean = false

    /** Switches of the landing headers and contents (report guide, compact speed header, experimental report
     *  landing, one-key clean landing); off, as the others. */
    fun landingNewGuide(): Boolean = false

    fun useCompactHeader(): Boolean = false

    fun isOpenExperimental(): Boolean = false

    fun isEnabled(): Boolean = false

    companion object {
        @get:JvmName("sharedInstance")
        val instance: ScenesManager by lazy(ScenesManagerFactory)

        @JvmStatic
        fun getInstance(): ScenesManager = instance

        @JvmStatic
        fun get(): ScenesManager = instance

        @JvmStatic
        fun getManager(): ScenesManager = instance

        @JvmStatic
        fun getScenesStyle(): ScenesManager = instance
    }
}
