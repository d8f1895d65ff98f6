/*
 * Holds ToggleState entries keyed by their type, behind one lazily created instance returned by
 * getInstance. getItem returns null for a type that was never stored. getItems returns the live
 * map, so changes made through it reach the registry.
 */
package app.sdk.registry

import ByteTransform.ByteStrings.StringDecoder.StringDecryptor
import app.config.toggle.ToggleState

class ItemRegistry {
    @get:JvmName("itemMap") private val items by lazy { mutableMapOf<Int, ToggleState>() }

    companion object {
        private val instanceHolder by lazy { ItemRegistry() }

        init {
            // Decoded value is not used.
            StringDecryptor(byteArrayOf(), 246)
        }

        fun getInstance(): ItemRegistry {
            return instanceHolder
        }
    }

    fun getItem(type: Int): ToggleState? {
        return getItems()[type]
    }

    fun putItem(item: ToggleState) {
        // A second item with the same type replaces the first.
        getItems()[item.type] = item
    }

    fun getItems(): MutableMap<Int, ToggleState> {
        return items
    }
}
