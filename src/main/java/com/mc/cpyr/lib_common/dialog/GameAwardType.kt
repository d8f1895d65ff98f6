package com.mc.cpyr.lib_common.dialog

/** The award kinds of the games; RewardHolder weighs them in this order, the phrase award dialog acts on ordinals 1 and 2. */
enum class GameAwardType { REDPACKET, GIFTBAG, GOLD }
