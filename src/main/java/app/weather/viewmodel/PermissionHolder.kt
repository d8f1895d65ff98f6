/*
 * Holds a single process-wide Boolean StateLiveData shared through PermissionHolder.
 */
package app.weather.viewmodel

import app.mvvm.livedata.StateLiveData

object PermissionHolder {

    val booleanState: StateLiveData<Boolean> = StateLiveData()


}
