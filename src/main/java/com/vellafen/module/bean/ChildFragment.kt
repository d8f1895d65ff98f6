package com.vellafen.module.bean

/** The media-clean host's pages (MediaCleanActivity's int extra 2, 3, 4). */
enum class ChildFragment {
    IMG, VIDEO, DOCUMENT
}
