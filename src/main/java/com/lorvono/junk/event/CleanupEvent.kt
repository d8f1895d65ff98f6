package com.lorvono.junk.event

import app.feed.link.Folder

/** Posted on the EventBus: the folder found for one menu type of the WeChat/QQ clean page (TxCleanFragment.onEvent). */
class CleanupEvent(val type: Int, val payload: Folder)
