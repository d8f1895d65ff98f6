package com.vellafen.module.quavilor.manager

/** The guide text of the news guide's second step (written from its caller SaveQuavilorClickListener). */
class QuavilorGuide {
    var text: CharSequence = ""
}
