/*
 * Maps GalleryItem rows to and from a Room database through one insert, one delete by id, one
 * blocking read of every row and two LiveData queries. Writes run inside a transaction that is
 * begun and ended on __db. Reads open a cursor, look up each column index by name, and turn each
 * row into a GalleryItem, checking the nullable columns for NULL first. The insertion adapter and
 * the delete statement are built once in the constructor and reused on every call, so each acquire
 * of the shared delete statement must be paired with a release. Every SQL text and column name
 * comes from TextHelper.decode.
 */
package app.cache.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.data.entity.GalleryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements ItemDao over the RoomDatabase passed to the constructor; the three fields are public
 * and final and are set only there.
 */
public final class PageDaoImpl implements ItemDao {
  public final RoomDatabase __db;

  /**
   * Turns one GalleryItem into the bound parameters of the insert query that createQuery returns,
   * and is reused for every insert.
   */
  public final EntityInsertionAdapter<GalleryItem> __insertionAdapterOfPageEntity;

  /**
   * Single compiled delete statement shared across deleteById calls; a caller acquires it, binds
   * it, runs it and must release it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public PageDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPageEntity = new EntityInsertionAdapter<GalleryItem>(__db) {
      @Override
      public String createQuery() {
        return app.util.text.TextHelper.decode(new byte[] {}, 129);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GalleryItem value) {
        // Parameters bind in the order id, path, dateAdded, name, size, which must match the
        // placeholder order of the insert query text. The id is a primitive and is always bound;
        // the other four bind SQL NULL when null. For example, an item with name null and size
        // 2048 binds NULL at index 4 and 2048 at index 5.
        statement.bindLong(1, value.id);
        if (value.path == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.path);
        }
        if (value.dateAdded == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.dateAdded);
        }
        if (value.name == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.name);
        }
        if (value.size == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.size);
        }
      }
    };
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        app.util.text.TextHelper.decode(new byte[] {}, 179);
        return app.util.text.TextHelper.decode(new byte[] {}, 158);
      }
    };
  }

  @Override
  public long insert(final GalleryItem item) {
    // Throws if called from inside a suspending transaction, before any blocking write begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id is returned only after setTransactionSuccessful; if the insert throws,
      // endTransaction in finally closes the transaction without marking it successful, so nothing
      // is committed.
      final long __result = __insertionAdapterOfPageEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GalleryItem> getAll() {
    app.util.text.TextHelper.decode(new byte[] {}, 179);
    // Takes a pooled query that has no arguments; it is released in finally after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(app.util.text.TextHelper.decode(new byte[] {}, 215), 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the result lacks a column, so the select must return all
      // five named columns.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, app.util.text.TextHelper.decode(new byte[] {}, 158));
      final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, app.util.text.TextHelper.decode(new byte[] {}, 107));
      final int _cursorIndexOfSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, app.util.text.TextHelper.decode(new byte[] {}, 143));
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, app.util.text.TextHelper.decode(new byte[] {}, 206));
      final int _cursorIndexOfDateAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, app.util.text.TextHelper.decode(new byte[] {}, 248));
      // The list is sized from the row count; an empty table yields an empty list, not null.
      final List<GalleryItem> _result = new ArrayList<GalleryItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GalleryItem _item;
        final long _tmpId;
        // Only the id is read directly; each other column is checked with isNull first so that a
        // NULL stays null instead of being read as a number or string.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpDateAdded;
        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
          _tmpDateAdded = null;
        } else {
          _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
        }
        // The constructor takes id, path, size, name, dateAdded, an order that differs from the
        // insert bind order, so a field change must update both places.
        _item = new GalleryItem(_tmpId,_tmpPath,_tmpSize,_tmpName,_tmpDateAdded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<GalleryItem>> observeAll() {
    app.util.text.TextHelper.decode(new byte[] {}, 9);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(app.util.text.TextHelper.decode(new byte[] {}, 247), 0);
    // The Callable runs again on each invalidation, so the query stays acquired for the LiveData's
    // lifetime rather than being released after one run.
    return __db.getInvalidationTracker().createLiveData(new String[]{}, false, new Callable<List<GalleryItem>>() {
      @Override
      public List<GalleryItem> call() throws Exception {
        // Each run opens and closes its own cursor but reuses the same statement.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, app.util.text.TextHelper.decode(new byte[] {}, 44));
          final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, app.util.text.TextHelper.decode(new byte[] {}, 150));
          final int _cursorIndexOfSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, app.util.text.TextHelper.decode(new byte[] {}, 109));
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, app.util.text.TextHelper.decode(new byte[] {}, 252));
          final int _cursorIndexOfDateAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, app.util.text.TextHelper.decode(new byte[] {}, 229));
          final List<GalleryItem> _result = new ArrayList<GalleryItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GalleryItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpDateAdded;
            if (_cursor.isNull(_cursorIndexOfDateAdded)) {
              _tmpDateAdded = null;
            } else {
              _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
            }
            _item = new GalleryItem(_tmpId,_tmpPath,_tmpSize,_tmpName,_tmpDateAdded);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query only when the Callable itself is finalized, because earlier
        // release would break later re-runs.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // Binds the id to the single placeholder; index 1 because SQLite parameters are 1-based.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected row count is ignored, so deleting an id that is not present removes nothing
      // and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Free the shared statement for the next caller
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<GalleryItem>> observeByKind(final String kind) {
    app.util.text.TextHelper.decode(new byte[] {}, 148);
    final int _argCount = 1;
    // Takes a pooled query sized for one argument, which holds the kind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(app.util.text.TextHelper.decode(new byte[] {}, 103), _argCount);
    int _argIndex = 1;
    // The kind is bound once here, so every re-run of this LiveData uses the same value; observing
    // another kind needs another call.
    _statement.bindString(_argIndex, kind);
    return __db.getInvalidationTracker().createLiveData(new String[]{}, false, new Callable<List<GalleryItem>>() {
      @Override
      public List<GalleryItem> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookup and row mapping follow the same rules as getAll, including the differing
          // constructor order.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, app.util.text.TextHelper.decode(new byte[] {}, 20));
          final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, app.util.text.TextHelper.decode(new byte[] {}, 200));
          final int _cursorIndexOfSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, app.util.text.TextHelper.decode(new byte[] {}, 240));
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, app.util.text.TextHelper.decode(new byte[] {}, 252));
          final int _cursorIndexOfDateAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, app.util.text.TextHelper.decode(new byte[] {}, 191));
          final List<GalleryItem> _result = new ArrayList<GalleryItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GalleryItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpDateAdded;
            if (_cursor.isNull(_cursorIndexOfDateAdded)) {
              _tmpDateAdded = null;
            } else {
              _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
            }
            _item = new GalleryItem(_tmpId,_tmpPath,_tmpSize,_tmpName,_tmpDateAdded);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released on finalize for the same reason as in observeAll: call may run many times while
        // the LiveData is alive.
        _statement.release();
      }
    });
  }
}
