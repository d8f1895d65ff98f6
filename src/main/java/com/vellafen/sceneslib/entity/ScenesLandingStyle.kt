package com.vellafen.sceneslib.entity

/**
 * The style of a scene's landing page. NewsLandingFragment picks SPEED, CLEAN or NEWS;
 * [ScenesLandingController][app.scenes.base.ScenesLandingController] picks the header and guide pages by
 * ordinal: 0 default header, 1 and 2 a header with the next-scenes guide, 7 a header with the minimal guide.
 * So SPEED, CLEAN and NEWS stand at 1, 2 and 7; the names of the other places are not known.
 */
enum class ScenesLandingStyle { DEFAULT, SPEED, CLEAN, STYLE_3, STYLE_4, STYLE_5, STYLE_6, NEWS }
