/*
 * Holds one configuration entry as a mode, type, name and value, with equality and hashing written
 * out over all four fields.
 */
package app.config.model

data class ConfigEntry2(
    var mode: Int = 0,
    val type: Int,
    val name: String,
    val value: String
){


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConfigEntry2

        if (mode != other.mode) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the mutable mode, so changing mode changes the hash. For example,
        // mode 1 and type 2 give 31*1+2 = 33 before the name is mixed in.
        var result = mode
        result = 31 * result + type
        result = 31 * result + name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
