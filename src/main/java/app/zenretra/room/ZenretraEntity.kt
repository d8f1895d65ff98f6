package app.zenretra.room

/**
 * A row of the ZenreTra key-value table (`zenretra`: keys, text1, int1, int2, created_at, update_at, as
 * ZenretraDaoImpl binds them). The API cache reads its text as [data] and its write time as [time].
 */
class ZenretraEntity @JvmOverloads constructor(
    @JvmField var key: String?,
    @JvmField var text1: String? = null,
    @JvmField var int1: Int = 0,
    @JvmField var int2: Long = 0L,
    @JvmField var createdAt: Long = 0L,
    @JvmField var updateAt: Long = 0L,
) {
    val data: String? get() = text1
    val time: Long get() = updateAt
}
