package cleaner.core.junk.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** Room's generated form of CacheDao (written: in no file), as JunkDatabase_Impl creates it. */
public final class CacheDao_Impl implements CacheDao {
  private final RoomDatabase __db;

  public CacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
