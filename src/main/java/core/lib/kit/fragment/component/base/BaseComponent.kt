package core.lib.kit.fragment.component.base

/** Base of the splash components (SplashDefaults adds nothing to it). */
open class BaseComponent
