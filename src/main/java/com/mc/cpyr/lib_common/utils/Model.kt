package com.mc.cpyr.lib_common.utils

/** The game a reward event belongs to (EventReporter's model). */
enum class Model {
    LOTTERY
}
