package cleaner.core.junk.db.dao

import app.ad.dao.DbRepository

/**
 * Written from JunkDatabase_Impl (junkDao()) and its caller EntryDecryptor: the DAO of the junk table, whose ten
 * columns with the first as primary key are FeedDetails' ten fields (id first); the rule lookup by package names.
 */
interface JunkDao : DbRepository
