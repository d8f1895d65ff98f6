package app.scenes.model

import app.router.core.impl.IntPair

/** A scene's landing layout: animation, background, marquee text and the progress ranges of its steps. */
class ServerEndpoints(
    val sceneGifRes: String,
    val layoutBg: String,
    val textMarquee: IntPair?,
    val cardStyleEnabled: IntPair?,
    val rippleAnim: IntPair?
)
