package com.codec.runtime.access

import app.util.text.TextHelper

/** Reads the field of [target] whose name is the given hidden string (searched up the class chain). */
object ObjectAccessor {
    fun read(bytes: ByteArray, key: Int, target: Any): Any? {
        val name = TextHelper.decode(bytes, key)
        var type: Class<*>? = target.javaClass
        while (type != null) {
            val field = type.declaredFields.firstOrNull { it.name == name }
            if (field != null) return field.apply { isAccessible = true }.get(target)
            type = type.superclass
        }
        throw NoSuchFieldException(name)
    }
}
