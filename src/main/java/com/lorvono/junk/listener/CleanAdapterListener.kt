package com.lorvono.junk.listener

import com.vellafen.module.tx.TxCleanFragment

/** The WeChat/QQ clean page handed to its header ([com.lorvono.junk.container.CleanAdapter]), which keeps it. */
class CleanAdapterListener(val fragment: TxCleanFragment)
