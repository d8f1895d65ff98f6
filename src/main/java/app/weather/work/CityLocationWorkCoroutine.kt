/*
 * Handles a newly resolved city by passing it to the shared stateListener, then starting
 * CountdownService with an update-weather action so the weather is refreshed for that city.
 */
package app.weather.work

import android.content.Context
import android.content.Intent

import app.countdown.service.CountdownService
import app.weather.service.stateListener
import app.work.executor.CityInfo

import com.dn.cxs.dragonking.weather.work.CityLocationUpdateWork

/**
 * 处理新的城市信息并更新天气
 */
internal fun cityLocationUpdate(work: CityLocationUpdateWork, context: Context, newCity: CityInfo) {
    // 发送城市改变的消息
    stateListener.onNewCity(newCity)
    // 通知 CountdownService 更新天气
    val intent = Intent(context, CountdownService::class.java)
    intent.action = "com.mc.mrhtq.tq.UPDATE_WEATHER"
    // Each call sends a new start request, so several city changes in a row lead to several
    // weather update requests.
    context.startService(intent)
}
