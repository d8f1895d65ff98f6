package app.weather.module.main.data.forecast.minute.bean

/** The minute-by-minute forecast as the home card takes it (HomeItemRealView.setMinuteData shows nothing of it). */
class MinuteData
