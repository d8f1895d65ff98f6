package app.ui.landing.header

import app.list.base.BaseAdapter2
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** Registers a row binder written for any item ([BaseAdapter2], the native-ad row) for the rows of [clazz]. */
@Suppress("UNCHECKED_CAST")
fun MultiTypeAdapter.register(clazz: KClass<*>, binder: BaseAdapter2) = register(clazz as KClass<Any>, binder)
