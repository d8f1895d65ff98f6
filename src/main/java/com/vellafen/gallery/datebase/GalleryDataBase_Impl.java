/*
 * Room database implementation for the gallery store. createOpenHelper wires a RoomOpenHelper
 * whose delegate creates and drops tables, forwards lifecycle events to the registered callbacks
 * and checks one table's live schema against an expected TableInfo. The helper itself comes from
 * the configuration's SQLite open-helper factory. The invalidation tracker and the lazily built,
 * thread-shared ItemDao are created separately.
 */
package com.vellafen.gallery.datebase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import app.cache.dao.ItemDao;
import app.cache.dao.PageDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class GalleryDataBase_Impl extends GalleryDataBase {
    public static final int version = 0;
    /**
     * Volatile so that the double-checked locking in galleryDao() publishes a fully built DAO to
     * other threads.
     */
    public volatile ItemDao galleryDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version handed to the delegate; the two strings after the delegate
        // are the identity hash and legacy hash Room compares with the stored ones.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Three statements run in this order when the database file is first created.
                _db.execSQL(app.util.text.TextHelper.StringDecryptor(new byte[]{}, 220));
                _db.execSQL(app.util.text.TextHelper.decode(new byte[]{}, 53));
                _db.execSQL(app.util.text.TextHelper.decode(new byte[]{}, 42));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // After the drop statement runs, every registered callback is told about the
                // destructive migration.
                _db.execSQL(app.util.text.TextHelper.decode(new byte[]{}, 233));
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before the invalidation tracker is initialised, then the
                // open callbacks run.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's full-text sync triggers before migrations run so they can be
                // recreated afterwards.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected columns keyed by name.
                final HashMap<String, TableInfo.Column> _columnsTheData = new HashMap<String, TableInfo.Column>(5);
                // Column arguments are name, type, not-null, primary-key position, default value
                // and origin; this column is not-null and first in the primary key, and the
                // columns after it are nullable with position 0, outside the key.
                _columnsTheData.put(app.util.text.TextHelper.decode(new byte[]{}, 97), new TableInfo.Column(app.util.text.TextHelper.decode(new byte[]{}, 203), app.util.text.TextHelper.StringDecryptor(new byte[]{}, 148), true, 1, null, 1));
                _columnsTheData.put(app.util.text.TextHelper.decode(new byte[]{}, 110), new TableInfo.Column(app.util.text.TextHelper.StringDecryptor(new byte[]{}, 198), app.util.text.TextHelper.decode(new byte[]{}, 255), false, 0, null, 1));
                _columnsTheData.put(app.util.text.TextHelper.decode(new byte[]{}, 232), new TableInfo.Column(app.util.text.TextHelper.decode(new byte[]{}, 94), app.util.text.TextHelper.decode(new byte[]{}, 49), false, 0, null, 1));
                _columnsTheData.put(app.util.text.TextHelper.StringDecryptor(new byte[]{}, 243), new TableInfo.Column(app.util.text.TextHelper.StringDecryptor(new byte[]{}, 229), app.util.text.TextHelper.StringDecryptor(new byte[]{}, 155), false, 0, null, 1));
                _columnsTheData.put(app.util.text.TextHelper.decode(new byte[]{}, 97), new TableInfo.Column(app.util.text.TextHelper.decode(new byte[]{}, 44), app.util.text.TextHelper.StringDecryptor(new byte[]{}, 132), false, 0, null, 1));
                // Empty sets: the expected table has no foreign keys or indices, so any in the
                // live table make the comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysTheData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTheData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTheData = new TableInfo(app.util.text.TextHelper.StringDecryptor(new byte[]{}, 139), _columnsTheData, _foreignKeysTheData, _indicesTheData);
                // Reads the table's actual columns, foreign keys and indices from the open
                // database for comparison.
                final TableInfo _existingTheData = TableInfo.read(_db, app.util.text.TextHelper.StringDecryptor(new byte[]{}, 89));
                if (!_infoTheData.equals(_existingTheData)) {
                    // On mismatch the message concatenates the expected description and the found
                    // one so both appear in the failure.
                    return new RoomOpenHelper.ValidationResult(false, app.util.text.TextHelper.StringDecryptor(new byte[]{}, 149) + _infoTheData + app.util.text.TextHelper.decode(new byte[]{}, 100) + _existingTheData);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, app.util.text.TextHelper.StringDecryptor(new byte[]{}, 99), app.util.text.TextHelper.decode(new byte[]{}, 11));
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // The helper above is built first, but nothing is opened until the factory below creates
        // the SQLite helper, so a null context fails here before any database work.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build();
        // The configured factory supplies the actual SQLiteOpenHelper implementation, with
        // _openHelper as its callback.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /** Nothing in the app clears the recycle bin's table this way. */
    @Override
    public void clearAllTables() {
        // Throws on every call.
        throw new UnsupportedOperationException();
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty maps mean no shadow tables or views are tracked; only the table named in the last
        // argument is watched.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, app.util.text.TextHelper.decode(new byte[]{}, 243));
    }

    @Override
    public ItemDao galleryDao() {
        // The fast path skips locking once the DAO exists; the second null check inside the lock
        // stops two threads from each building one.
        if (galleryDao != null) {
            return galleryDao;
        } else {
            synchronized (this) {
                if (galleryDao == null) {
                    galleryDao = new PageDaoImpl(this);
                }
                return galleryDao;
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO is registered with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
