/*
 * An empty subclass of BaseComponent that adds no members of its own.
 */
package app.splash.ad

import core.lib.kit.fragment.component.base.BaseComponent

class SplashDefaults : BaseComponent()
