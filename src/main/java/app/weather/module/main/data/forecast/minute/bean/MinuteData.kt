package app.weather.module.main.data.forecast.minute.bean

/** The minute-by-minute forecast as the home card takes it: the one the default card reads. */
typealias MinuteData = app.core.weather.module.common.api.bean.minute.MinuteData
