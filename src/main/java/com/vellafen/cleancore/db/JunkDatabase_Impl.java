/*
 * Implements a Room database for two DAOs. The open helper runs its setup statements when the file
 * is first created, validates two tables on disk against their expected columns and indices, and
 * forwards lifecycle events to the registered callbacks. Opening stores the database handle and
 * starts the invalidation tracker, which is built with two table names. Each DAO is created lazily
 * on first request and then cached, so all callers of one database object share the same instance.
 */
package com.vellafen.cleancore.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cleaner.core.junk.db.dao.CacheDao;
import cleaner.core.junk.db.dao.CacheDao_Impl;
import cleaner.core.junk.db.dao.JunkDao;
import cleaner.core.junk.db.dao.JunkDao_Impl;

public final class JunkDatabase_Impl extends JunkDatabase {
  /**
   * Volatile so that the unsynchronized first read in the getters sees a fully published instance
   * written by another thread.
   */
  public volatile CacheDao cacheDao;

  public volatile JunkDao junkDao;

  /**
   * Wraps a RoomOpenHelper for schema version 1 in a SupportSQLite configuration that keeps the
   * caller's context, name and factory. It returns whatever helper that factory creates, so the
   * choice of SQLite backend stays with the DatabaseConfiguration.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Room calls this only when the database file is new. The nine statements run in the order
        // listed, so any statement that depends on an earlier one must stay after it.
        _db.execSQL(app.util.text.TextHelper.decode(new byte[]{}, 60));
        _db.execSQL(app.util.text.TextHelper.decode(new byte[]{}, 176));
        _db.execSQL(app.util.text.TextHelper.decode(new byte[]{}, 192));
        _db.execSQL(app.util.text.TextHelper.decode(new byte[]{}, 83));
        _db.execSQL(app.util.text.TextHelper.decode(new byte[]{}, 122));
        _db.execSQL(app.util.text.TextHelper.decode(new byte[]{}, 183));
        _db.execSQL(app.util.text.TextHelper.decode(new byte[]{}, 225));
        _db.execSQL(app.util.text.TextHelper.decode(new byte[]{}, 49));
        _db.execSQL(app.util.text.TextHelper.decode(new byte[]{}, 33));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room runs this during a destructive migration. The two statements run before the
        // callbacks are told, so those callbacks see the already-emptied database.
        _db.execSQL(app.util.text.TextHelper.decode(new byte[]{}, 40));
        _db.execSQL(app.util.text.TextHelper.decode(new byte[]{}, 158));
        if (JunkDatabase_Impl.this.mCallbacks != null) {
          int _size = JunkDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            JunkDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // The callback list may be null when none were registered. Indexing by a cached size
        // avoids creating an iterator; the loop here and in the two sibling loops assumes the list
        // is not changed while it runs.
        if (JunkDatabase_Impl.this.mCallbacks != null) {
          int _size = JunkDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            JunkDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialized, because the tracker prepares
        // its state through this handle. The user callbacks run last, after the database is fully
        // usable.
        JunkDatabase_Impl.this.mDatabase = _db;
        JunkDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (JunkDatabase_Impl.this.mCallbacks != null) {
          int _size = JunkDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            JunkDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room removes its full-text sync triggers before any migration runs and recreates them
        // later. This database declares no shadow tables, so the call has nothing special to
        // track.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the expected schema of both tables with the one found on disk.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // First table: ten columns, all nullable, with only the first one entered at primary-key
        // position 1. The capacity of 10 matches the number of put calls.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(10);
        _columns.put(app.util.text.TextHelper.decode(new byte[]{}, 67), new TableInfo.Column(app.util.text.TextHelper.decode(new byte[]{}, 74), app.util.text.TextHelper.decode(new byte[]{}, 222), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put(app.util.text.TextHelper.decode(new byte[]{}, 30), new TableInfo.Column(app.util.text.TextHelper.decode(new byte[]{}, 56), app.util.text.TextHelper.decode(new byte[]{}, 28), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put(app.util.text.TextHelper.decode(new byte[]{}, 55), new TableInfo.Column(app.util.text.TextHelper.decode(new byte[]{}, 119), app.util.text.TextHelper.decode(new byte[]{}, 24), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put(app.util.text.TextHelper.decode(new byte[]{}, 52), new TableInfo.Column(app.util.text.TextHelper.decode(new byte[]{}, 183), app.util.text.TextHelper.decode(new byte[]{}, 90), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put(app.util.text.TextHelper.decode(new byte[]{}, 93), new TableInfo.Column(app.util.text.TextHelper.decode(new byte[]{}, 42), app.util.text.TextHelper.decode(new byte[]{}, 247), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put(app.util.text.TextHelper.decode(new byte[]{}, 95), new TableInfo.Column(app.util.text.TextHelper.decode(new byte[]{}, 185), app.util.text.TextHelper.decode(new byte[]{}, 240), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put(app.util.text.TextHelper.decode(new byte[]{}, 248), new TableInfo.Column(app.util.text.TextHelper.decode(new byte[]{}, 123), app.util.text.TextHelper.decode(new byte[]{}, 26), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put(app.util.text.TextHelper.decode(new byte[]{}, 60), new TableInfo.Column(app.util.text.TextHelper.decode(new byte[]{}, 128), app.util.text.TextHelper.decode(new byte[]{}, 119), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put(app.util.text.TextHelper.decode(new byte[]{}, 38), new TableInfo.Column(app.util.text.TextHelper.decode(new byte[]{}, 201), app.util.text.TextHelper.decode(new byte[]{}, 45), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put(app.util.text.TextHelper.decode(new byte[]{}, 227), new TableInfo.Column(app.util.text.TextHelper.decode(new byte[]{}, 243), app.util.text.TextHelper.decode(new byte[]{}, 214), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        // Five non-unique indices belong to the expected schema, so an index that is missing or
        // extra on disk also fails validation.
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(5);
        _indices.add(new TableInfo.Index(app.util.text.TextHelper.decode(new byte[]{}, 102), false, Arrays.asList(new String[]{})));
        _indices.add(new TableInfo.Index(app.util.text.TextHelper.decode(new byte[]{}, 3), false, Arrays.asList(new String[]{})));
        _indices.add(new TableInfo.Index(app.util.text.TextHelper.decode(new byte[]{}, 91), false, Arrays.asList(new String[]{})));
        _indices.add(new TableInfo.Index(app.util.text.TextHelper.decode(new byte[]{}, 62), false, Arrays.asList(new String[]{})));
        _indices.add(new TableInfo.Index(app.util.text.TextHelper.decode(new byte[]{}, 138), false, Arrays.asList(new String[]{})));
        final TableInfo _infoJunk = new TableInfo(app.util.text.TextHelper.decode(new byte[]{}, 89), _columns, _foreignKeys, _indices);
        // TableInfo.equals compares the name, the columns, the foreign keys and the indices. Any
        // difference stops the check here, and the second table is not read at all.
        final TableInfo _existingJunk = TableInfo.read(_db, app.util.text.TextHelper.decode(new byte[]{}, 131));
        if (!_infoJunk.equals(_existingJunk)) {
          // The message puts the expected layout and the layout found on disk side by side, which
          // is what a migration error reports.
          return new RoomOpenHelper.ValidationResult(false, app.util.text.TextHelper.decode(new byte[]{}, 223) + _infoJunk + app.util.text.TextHelper.decode(new byte[]{}, 85) + _existingJunk);
        }
        // Second table: four nullable columns, with the first one as primary key, and no foreign
        // keys or indices.
        final HashMap<String, TableInfo.Column> _columns1 = new HashMap<String, TableInfo.Column>(4);
        _columns1.put(app.util.text.TextHelper.decode(new byte[]{}, 11), new TableInfo.Column(app.util.text.TextHelper.decode(new byte[]{}, 58), app.util.text.TextHelper.decode(new byte[]{}, 154), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put(app.util.text.TextHelper.decode(new byte[]{}, 36), new TableInfo.Column(app.util.text.TextHelper.decode(new byte[]{}, 247), app.util.text.TextHelper.decode(new byte[]{}, 196), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put(app.util.text.TextHelper.decode(new byte[]{}, 29), new TableInfo.Column(app.util.text.TextHelper.decode(new byte[]{}, 49), app.util.text.TextHelper.decode(new byte[]{}, 51), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put(app.util.text.TextHelper.decode(new byte[]{}, 109), new TableInfo.Column(app.util.text.TextHelper.decode(new byte[]{}, 63), app.util.text.TextHelper.decode(new byte[]{}, 17), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCache = new TableInfo(app.util.text.TextHelper.decode(new byte[]{}, 184), _columns1, _foreignKeys1, _indices1);
        final TableInfo _existingCache = TableInfo.read(_db, app.util.text.TextHelper.decode(new byte[]{}, 72));
        if (!_infoCache.equals(_existingCache)) {
          return new RoomOpenHelper.ValidationResult(false, app.util.text.TextHelper.decode(new byte[]{}, 232) + _infoCache + app.util.text.TextHelper.decode(new byte[]{}, 111) + _existingCache);
        }
        // Reached only when both tables match. The message is null because Room reads it only on
        // failure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, app.util.text.TextHelper.decode(new byte[]{}, 71), app.util.text.TextHelper.decode(new byte[]{}, 118));
    // The trailing two strings passed to RoomOpenHelper above are the identity hash and the legacy
    // hash. Room stores them in the file and compares them on open to detect a schema change that
    // came without a version bump.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no full-text shadow tables or views are declared. The two
    // trailing names are the tables whose changes are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, app.util.text.TextHelper.decode(new byte[]{}, 206), app.util.text.TextHelper.decode(new byte[]{}, 188));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // that those converters were supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CacheDao.class, CacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JunkDao.class, JunkDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public JunkDao junkDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // null check under the lock stops two racing threads from building two instances.
    if (junkDao != null) {
      return junkDao;
    } else {
      synchronized(this) {
        if(junkDao == null) {
          // The DAO keeps this database, so its queries run through the shared open helper and its
          // invalidation tracker.
          junkDao = new JunkDao_Impl(this);
        }
        return junkDao;
      }
    }
  }

  @Override
  public CacheDao cacheDao() {
    // Same lazy pattern as junkDao, and it locks on the same object, so the two getters briefly
    // serialize only while their first instances are being built.
    if (cacheDao != null) {
      return cacheDao;
    } else {
      synchronized(this) {
        if(cacheDao == null) {
          cacheDao = new CacheDao_Impl(this);
        }
        return cacheDao;
      }
    }
  }
}
