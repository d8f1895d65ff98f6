package app.zenretra.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;

/**
 * The SQL strings below use SQL null rules: `keys = ?` is never true when the bound key is null,
 * so such a call matches no row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ZenretraDaoImpl extends ZenretraDao {
    public final RoomDatabase __db;

    public final EntityDeletionOrUpdateAdapter<ZenretraEntity> __updateAdapterOfZenretraEntity;

    public final EntityDeletionOrUpdateAdapter<ZenretraEntity> __deletionAdapterOfZenretraEntity;
    public ZenretraDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Placeholders are numbered from 1 in the same order as the column list in the SQL string.
        // Reordering either side would bind values to the wrong columns.
        this.__insertionAdapterOfZenretraEntity = new EntityInsertionAdapter<ZenretraEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a new row that clashes with an existing row on a unique
                // constraint replaces that row rather than failing.
                return "INSERT OR REPLACE INTO `zenretra` (`keys`,`text1`,`int1`,`int2`,`created_at`,`update_at`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ZenretraEntity value) {
                // A null key is bound through bindNull. Any other value is bound through bindString at
                // the same index.
                if (value.key == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.key);
                }
                if (value.text1 == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.text1);
                }
                stmt.bindLong(3, value.int1);
                stmt.bindLong(4, value.int2);
                stmt.bindLong(5, value.createdAt);
                stmt.bindLong(6, value.updateAt);
            }
        };
        this.__deletionAdapterOfZenretraEntity = new EntityDeletionOrUpdateAdapter<ZenretraEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `zenretra` WHERE `keys` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ZenretraEntity value) {
                if (value.key == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.key);
                }
            }
        };
        // Slots 1 to 6 fill the SET list and slot 7 fills the WHERE clause. Both take the same
        // key, so the row is found by its current key and the key is written back unchanged.
        this.__updateAdapterOfZenretraEntity = new EntityDeletionOrUpdateAdapter<ZenretraEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT stops this statement on a constraint violation and keeps earlier
                // changes in the same transaction.
                return "UPDATE OR ABORT `zenretra` SET `keys` = ?,`text1` = ?,`int1` = ?,`int2` = ?,`created_at` = ?,`update_at` = ? WHERE `keys` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ZenretraEntity value) {
                if (value.key == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.key);
                }
                if (value.text1 == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.text1);
                }
                stmt.bindLong(3, value.int1);
                stmt.bindLong(4, value.int2);
                stmt.bindLong(5, value.createdAt);
                stmt.bindLong(6, value.updateAt);
                if (value.key == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.key);
                }
            }
        };
    }

    @Override
    public ZenretraEntity insertAndGet(ZenretraEntity entity) {
        // Unlike the other writes, this does not call assertNotSuspendingTransaction first. It returns the same object
        // it was given, not a row read back from the table.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            super.insertAndGet(entity);
            // setTransactionSuccessful is reached only if the write returns normally. The finally block runs endTransaction
            // on both paths.
            __db.setTransactionSuccessful();

        } finally {
            __db.endTransaction();
        }
        return entity;
    }

    public final EntityInsertionAdapter<ZenretraEntity> __insertionAdapterOfZenretraEntity;

    @Override
    public void insert(ZenretraEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertionAdapterOfZenretraEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(ZenretraEntity obj) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            int _total = 0;
            // The count is worked out before the finally block runs endTransaction, so a value is
            // returned only once that step is done.
            _total += __deletionAdapterOfZenretraEntity.handle(obj);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(ZenretraEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __updateAdapterOfZenretraEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public ZenretraEntity findByKey(String key) {
        // LIMIT 1 yields at most one row. A key that matches nothing, including a null key,
        // returns null.
        final String _sql = "SELECT * FROM zenretra WHERE keys = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;

        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }


        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so their order in `SELECT *` does not matter.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
            final int _cursorIndexOfText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "text1");
            final int _cursorIndexOfInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "int1");

            final int _cursorIndexOfInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "int2");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");

            final ZenretraEntity _result;
            if (_cursor.moveToFirst()) {
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final String _tmpText1;
                if (_cursor.isNull(_cursorIndexOfText1)) {
                    _tmpText1 = null;
                } else {
                    _tmpText1 = _cursor.getString(_cursorIndexOfText1);
                }
                final int _tmpText2;
                // int1 is read as an int and the other three columns as longs. These must match
                // the types of the ZenretraEntity constructor.
                _tmpText2 = _cursor.getInt(_cursorIndexOfInt1);
                final long _tmpText3;
                _tmpText3 = _cursor.getLong(_cursorIndexOfInt2);
                final long _tmpText4;
                _tmpText4 = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpText5;
                _tmpText5 = _cursor.getLong(_cursorIndexOfUpdateAt);

                _result = new ZenretraEntity(
                        _tmpKey, _tmpText1,
                        _tmpText2, _tmpText3,
                        _tmpText4, _tmpText5);
            } else {
                _result = null;
            }

            return _result;
        } finally {
            // Both the cursor and the statement are released even if building the row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
