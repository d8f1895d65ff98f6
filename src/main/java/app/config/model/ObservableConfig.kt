package app.config.model

import androidx.databinding.ObservableField
import app.network.receiver.WifiInfo2

/**
 * 配置数据的数据类。
 *
 * 持有一个承载 [WifiInfo2] 的可观测字段，供数据绑定使用。
 */
data class ObservableConfig(val observable: ObservableField<WifiInfo2> = ObservableField())
