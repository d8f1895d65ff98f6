package com.tz.gg.pipe

/** A failed ad flow step, with its code (AdsChainSelector, FlowFragmentProvider, PlaceholderFragmentProvider). */
class AdsException(val code: Int, message: String) : RuntimeException(message)
