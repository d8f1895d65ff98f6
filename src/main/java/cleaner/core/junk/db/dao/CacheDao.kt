package cleaner.core.junk.db.dao

/** Written from JunkDatabase_Impl (cacheDao()): the DAO of the cache table; nothing in the code calls a member of it. */
interface CacheDao
