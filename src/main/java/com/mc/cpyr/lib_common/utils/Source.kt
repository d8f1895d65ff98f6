package com.mc.cpyr.lib_common.utils

/** Where a reward event comes from; EventReporter reports by it and logs its description. */
enum class Source {
    SUSPENSE;

    val desp: String get() = name
}
