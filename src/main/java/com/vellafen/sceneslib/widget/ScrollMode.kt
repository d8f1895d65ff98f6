package com.vellafen.sceneslib.widget

/** CoverScrollView's scroll mode: in no file of the repo; written from its one caller, which reads only DEFAULT. */
enum class ScrollMode { DEFAULT }
