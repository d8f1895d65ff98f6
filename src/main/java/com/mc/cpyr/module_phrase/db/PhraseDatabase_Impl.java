/*
 * Implements a Room database with one table and four views over it, schema version 1, all its SQL
 * and names held as decoded strings. createOpenHelper wires a RoomOpenHelper delegate whose hooks
 * create or drop the schema, validate it against the expected table and views, and forward
 * lifecycle events to registered callbacks. createInvalidationTracker tells Room which table each
 * view reads, so observers of a view hear about writes to that table. getPhraseDao lazily builds a
 * single RecordDaoImpl bound to this database and returns it on every later call.
 */
package com.mc.cpyr.module_phrase.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.dao.RecordDaoImpl;
import app.dao.TrackSource;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhraseDatabase_Impl extends PhraseDatabase {
  public static final int INIT_FLAG;

  // Volatile so the unsynchronized first check in getPhraseDao sees either null or a fully
  // constructed DAO written by another thread.
  public volatile TrackSource phraseDao;

  static {
    INIT_FLAG = 0;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1; RoomOpenHelper compares it with the database's stored
    // version to choose between onCreate, a migration, or nothing.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase o) {
        // Each of these eleven statements is run in order against a fresh database, so a statement
        // that depends on an earlier one, such as a view on the table, must stay after it.
        o.execSQL(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 25));
        o.execSQL(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 148));
        o.execSQL(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 80));
        o.execSQL(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 101));
        o.execSQL(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 255));
        o.execSQL(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 66));
        o.execSQL(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 142));
        o.execSQL(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 134));
        o.execSQL(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 27));
        o.execSQL(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 77));
        o.execSQL(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 191));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase o) {
        // Runs five drop statements before notifying callbacks, so each onDestructiveMigration
        // callback sees the schema already removed.
        o.execSQL(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 229));
        o.execSQL(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 103));
        o.execSQL(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 236));
        o.execSQL(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 183));
        o.execSQL(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 188));
        // mCallbacks comes from the RoomDatabase base class and is null when the builder
        // registered none; the same check guards every loop below.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(o);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase o) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(o);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase o) {
        // The database must be stored before internalInitInvalidationTracker runs and before user
        // onOpen callbacks fire, because both may query through this RoomDatabase.
        mDatabase = o;
        internalInitInvalidationTracker(o);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(o);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase o) {
        // Removes the triggers Room uses to keep FTS content tables in sync, so migration
        // statements run without them firing mid-change.
        DBUtil.dropFtsSyncTriggers(o);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase o) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase o) {
        // Builds the expected table from seven columns; the first has primary-key position 1, the
        // rest 0, and only the last is nullable (notNull false).
        final HashMap<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(7);
        _columnsTag.put(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 205), new TableInfo.Column(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 207), ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 3), true, 1, null, 1));
        _columnsTag.put(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 167), new TableInfo.Column(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 232), ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 2), true, 0, null, 1));
        _columnsTag.put(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 14), new TableInfo.Column(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 44), app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 131), true, 0, null, 1));
        _columnsTag.put(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 180), new TableInfo.Column(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 7), app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 114), true, 0, null, 1));
        _columnsTag.put(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 237), new TableInfo.Column(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 101), app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 30), true, 0, null, 1));
        _columnsTag.put(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 189), new TableInfo.Column(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 141), app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 47), true, 0, null, 1));
        _columnsTag.put(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 252), new TableInfo.Column(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 77), ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 20), false, 0, null, 1));
        // An empty foreign-key set means the table read from disk must also have no foreign keys
        // for equals to succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(4);
        _indicesTag.add(new TableInfo.Index(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 185), false, Arrays.asList(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 8))));
        _indicesTag.add(new TableInfo.Index(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 24), false, Arrays.asList()));
        _indicesTag.add(new TableInfo.Index(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 59), false, Arrays.asList()));
        _indicesTag.add(new TableInfo.Index(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 78), false, Arrays.asList()));
        final TableInfo _infoTag = new TableInfo(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 200), _columnsTag, _foreignKeysTag, _indicesTag);
        // Reads the live table definition from the open database; any difference in columns, keys
        // or indices makes equals fail.
        final TableInfo _existingTag = TableInfo.read(o, app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 207));
        if (!_infoTag.equals(_existingTag)) {
          // Returns at the first mismatch with a message joining expected and found definitions,
          // so later views are not checked once the table differs.
          return new RoomOpenHelper.ValidationResult(false, app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 143) + _infoTag + ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 82) + _existingTag);
        }
        // Each view is compared the same way: expected name and SQL against what ViewInfo.read
        // finds in sqlite_master, failing fast in order.
        final ViewInfo _infoTag1 = new ViewInfo(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 50), ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 149));
        final ViewInfo _existingTag1 = ViewInfo.read(o, app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 232));
        if (!_infoTag1.equals(_existingTag1)) {
          return new RoomOpenHelper.ValidationResult(false, ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 81) + _infoTag1 + ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 101) + _existingTag1);
        }
        final ViewInfo _infoTag2 = new ViewInfo(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 60), app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 107));
        final ViewInfo _existingTag2 = ViewInfo.read(o, ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 127));
        if (!_infoTag2.equals(_existingTag2)) {
          return new RoomOpenHelper.ValidationResult(false, ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 60) + _infoTag2 + app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 64) + _existingTag2);
        }
        final ViewInfo _infoTag3 = new ViewInfo(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 140), app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 37));
        final ViewInfo _existingTag3 = ViewInfo.read(o, app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 119));
        if (!_infoTag3.equals(_existingTag3)) {
          return new RoomOpenHelper.ValidationResult(false, ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 32) + _infoTag3 + app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 140) + _existingTag3);
        }
        final ViewInfo _infoTag4 = new ViewInfo(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 91), ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 174));
        final ViewInfo _existingTag4 = ViewInfo.read(o, app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 47));
        if (!_infoTag4.equals(_existingTag4)) {
          return new RoomOpenHelper.ValidationResult(false, ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 5) + _infoTag4 + ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 83) + _existingTag4);
        }
        // Reached only when the table and all four views match; a null message accompanies
        // success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 100), ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 181));
    final Context context = config.context;
    final String _name = config.name;
    // Context is needed by the SQLite helper to locate the database file, so a null context is
    // rejected before any helper is built.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // A null name yields an in-memory database; the two false flags turn off the no-backup
    // directory and data loss on recovery.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, _name, _openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because the schema has no FTS tables whose shadow tables would need mapping.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps each of the four views to the one table it reads; e.g. a write to a table listed here
    // invalidates every view keyed to it, not just queries on the table itself.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    final HashSet<String> _firstViewTables = new HashSet<String>(1);
    _firstViewTables.add(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 83));
    _viewTables.put(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 9), _firstViewTables);
    final HashSet<String> _secondViewTables = new HashSet<String>(1);
    _secondViewTables.add(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 47));
    _viewTables.put(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 19), _secondViewTables);
    final HashSet<String> _thirdViewTables = new HashSet<String>(1);
    _thirdViewTables.add(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 69));
    _viewTables.put(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 104), _thirdViewTables);
    final HashSet<String> _fourthViewTables = new HashSet<String>(1);
    _fourthViewTables.add(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 238));
    _viewTables.put(app.util.text.codec.strings.ByteDecoder.StringDecoder2(new byte[]{}, 28), _fourthViewTables);
    // The final argument lists the tracked tables; views are not listed there because the map
    // above routes their notifications through the underlying tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 168));
  }

  @Override
  public void clearAllTables() {
    // Room's generated member, missing here: its table name is hidden (onValidateSchema); nothing calls it.
    throw new UnsupportedOperationException();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO class is listed with the converters it requires; an empty list tells Room the DAO
    // needs none, so builder validation has nothing to check for it.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TrackSource.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public TrackSource getPhraseDao() {
    // Fast path without locking once the DAO exists; the volatile read makes this safe to skip
    // synchronization.
    if (phraseDao != null) {
      return phraseDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the monitor, which would otherwise yield two instances.
        if(phraseDao == null) {
          phraseDao = new RecordDaoImpl(this);
        }
        return phraseDao;
      }
    }
  }
}
