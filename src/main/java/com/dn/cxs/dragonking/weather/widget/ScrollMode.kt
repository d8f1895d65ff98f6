package com.dn.cxs.dragonking.weather.widget

/** Where the weather home is scrolled to; HomeHeaderFragment shows the home bar for ordinal 0 and the news bar for 1. */
enum class ScrollMode { HOME, NEWS }
