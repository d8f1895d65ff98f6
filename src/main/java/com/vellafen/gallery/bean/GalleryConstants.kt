package com.vellafen.gallery.bean

object GalleryConstants {
    /** Outcome of a removal from the media store: done, or waiting for the user's consent (Android Q+). */
    enum class RemoveStatus { REMOVED, REJECT_BY_PERMISSION }
}
