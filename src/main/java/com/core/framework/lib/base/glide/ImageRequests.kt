package com.core.framework.lib.base.glide

import com.bumptech.glide.RequestManager

/** The app's Glide request manager, as `Glide.with(...)` returns it: no generated API here, so Glide's own. */
typealias ImageRequests = RequestManager
