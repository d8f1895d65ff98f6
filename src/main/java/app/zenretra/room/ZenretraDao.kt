package app.zenretra.room

/** The DAO of the `zenretra` table (Room): in no file of the repo; written from its Room implementation, ZenretraDaoImpl. */
abstract class ZenretraDao {
    abstract fun insert(entity: ZenretraEntity)

    abstract fun delete(obj: ZenretraEntity): Int

    abstract fun update(entity: ZenretraEntity)

    abstract fun findByKey(key: String?): ZenretraEntity?

    /** Writes [entity] (the insert replaces a row of the same key) and gives it back; the implementation runs it in a transaction. */
    open fun insertAndGet(entity: ZenretraEntity): ZenretraEntity {
        insert(entity)
        return entity
    }
}
