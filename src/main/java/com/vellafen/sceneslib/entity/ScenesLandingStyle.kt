package com.vellafen.sceneslib.entity

/**
 * The style of a scene's landing page; [ScenesLandingController][app.scenes.base.ScenesLandingController]
 * picks the header (0 default, 1 simple, 2 detail, 7 simple or detail) and guide pages by its ordinal.
 */
enum class ScenesLandingStyle { DEFAULT, SIMPLE, DETAIL, SPEED, CLEAN, NEWS, REPORT, COMPACT }
