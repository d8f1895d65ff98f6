package app.info.core.api

/** Settings handed to [AppInfo.init3]. */
interface InitConfig
