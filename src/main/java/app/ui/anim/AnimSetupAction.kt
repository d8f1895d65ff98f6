package app.ui.anim

import ByteTransform.lifecycle.LiveValue

object AnimSetupAction : (LiveValue) -> Unit {
    override fun invoke(value: LiveValue) {
    }
}
