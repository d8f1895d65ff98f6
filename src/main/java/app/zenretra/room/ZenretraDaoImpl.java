/*
 * Stores and reads ZenretraEntity rows in the zenretra table through Room. Three adapters each
 * supply one SQL statement and bind an entity's fields to its placeholders in column order.
 * Insert, delete and update each run one adapter call between a fixed sequence of __db calls:
 * OO00o0 runs only if the adapter call returns normally, and oOOoOOO runs in finally. findByKey
 * binds one argument, maps the first result row to a new entity, and always closes its cursor and
 * releases its statement.
 */
package app.zenretra.room;

import OooOoo.o0O0oooo.o0oo0Oo.o0Oo00oO;
import OooOoo.oooo0O0o.OooOoo_2;
import OooOoo.oooo0O0o.o000o0O_2;
import OooOoo.oooo0O0o.oOooOoo0_2;
import OooOoo.oooo0O0o.o0O0oooo.o00ooO0O;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import o000o0O.o0oo0Oo.o0oo0Oo.oo0oo00.o0oo0Oo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ZenretraDaoImpl extends ZenretraDao {
    // Shared by all adapters and passed to each one at construction.
    public final RoomDatabase __db;

    public final o000o0O_2<ZenretraEntity> __updateAdapterOfZenretraEntity;

    public final o000o0O_2<ZenretraEntity> __deletionAdapterOfZenretraEntity;
    public ZenretraDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE makes SQLite delete an existing row that clashes on a uniqueness
        // constraint before inserting, so the new row takes its place. Null strings go through
        // oO0Oo0 and others through ooOo0ooO; the four numbers always go through o0O0oooo.
        this.__insertionAdapterOfZenretraEntity = new OooOoo_2<ZenretraEntity>(__db) {
            @Override
            public String oo0oo00() {
                return "INSERT OR REPLACE INTO `zenretra` (`keys`,`text1`,`int1`,`int2`,`created_at`,`update_at`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void ooO0o0oO(o0Oo00oO stmt, ZenretraEntity value) {
                if (value.key == null) {
                    stmt.oO0Oo0(1);
                } else {
                    stmt.ooOo0ooO(1, value.key);
                }
                if (value.text1 == null) {
                    stmt.oO0Oo0(2);
                } else {
                    stmt.ooOo0ooO(2, value.text1);
                }
                stmt.o0O0oooo(3, value.int1);
                stmt.o0O0oooo(4, value.int2);
                stmt.o0O0oooo(5, value.createdAt);
                stmt.o0O0oooo(6, value.updateAt);
            }
        };
        // Only key is bound, to the single placeholder in the WHERE clause.
        this.__deletionAdapterOfZenretraEntity = new o000o0O_2<ZenretraEntity>(__db) {
            @Override
            public String oo0oo00() {
                return "DELETE FROM `zenretra` WHERE `keys` = ?";
            }

            @Override
            public void ooO0o0oO(o0Oo00oO stmt, ZenretraEntity value) {
                if (value.key == null) {
                    stmt.oO0Oo0(1);
                } else {
                    stmt.ooOo0ooO(1, value.key);
                }
            }
        };
        this.__updateAdapterOfZenretraEntity = new o000o0O_2<ZenretraEntity>(__db) {
            @Override
            public String oo0oo00() {
                // UPDATE OR ABORT stops the statement and undoes its own changes on a constraint
                // clash.
                return "UPDATE OR ABORT `zenretra` SET `keys` = ?,`text1` = ?,`int1` = ?,`int2` = ?,`created_at` = ?,`update_at` = ? WHERE `keys` = ?";
            }

            @Override
            public void ooO0o0oO(o0Oo00oO stmt, ZenretraEntity value) {
                if (value.key == null) {
                    stmt.oO0Oo0(1);
                } else {
                    stmt.ooOo0ooO(1, value.key);
                }
                if (value.text1 == null) {
                    stmt.oO0Oo0(2);
                } else {
                    stmt.ooOo0ooO(2, value.text1);
                }
                stmt.o0O0oooo(3, value.int1);
                stmt.o0O0oooo(4, value.int2);
                stmt.o0O0oooo(5, value.createdAt);
                stmt.o0O0oooo(6, value.updateAt);
                // Placeholder 7 is the WHERE key. Binding the same key as placeholder 1 leaves the
                // row's key unchanged, so a row is updated only if its stored key equals the
                // entity's.
                if (value.key == null) {
                    stmt.oO0Oo0(7);
                } else {
                    stmt.ooOo0ooO(7, value.key);
                }
            }
        };
    }

    // Runs the parent insertAndGet between the same __db calls as insert, minus the leading
    // o00ooO0O, and returns the very object passed in.
    @Override
    public ZenretraEntity insertAndGet(ZenretraEntity entity) {
        __db.o0oo0Oo();
        __db.OooO0oo();
        try {
            super.insertAndGet(entity);
            __db.OO00o0();

        } finally {
            __db.oOOoOOO();
        }
        return entity;
    }

    // Declared after the constructor but assigned in it, like the other adapters.
    public final OooOoo_2<ZenretraEntity> __insertionAdapterOfZenretraEntity;

    @Override
    public void insert(ZenretraEntity entity) {
        __db.o00ooO0O();
        __db.o0oo0Oo();
        __db.OooO0oo();
        try {
            __insertionAdapterOfZenretraEntity.insert(entity);
            __db.OO00o0();
        } finally {
            __db.oOOoOOO();
        }
    }

    @Override
    public int delete(ZenretraEntity obj) {
        __db.o00ooO0O();
        __db.o0oo0Oo();
        __db.OooO0oo();
        try {
            int _total = 0;
            // There is one adapter call, so the total is that call's return value.
            _total += __deletionAdapterOfZenretraEntity.o0Oo00oO(obj);
            __db.OO00o0();
            return _total;
        } finally {
            __db.oOOoOOO();
        }
    }

    @Override
    public void update(ZenretraEntity entity) {
        __db.o00ooO0O();
        __db.o0oo0Oo();
        __db.OooO0oo();
        try {
            // The adapter's return value is discarded.
            __updateAdapterOfZenretraEntity.o0Oo00oO(entity);
            __db.OO00o0();
        } finally {
            __db.oOOoOOO();
        }
    }

    @Override
    public ZenretraEntity findByKey(String key) {
        final String _sql = "SELECT * FROM zenretra WHERE keys = ? LIMIT 1";
        final oOooOoo0_2 _statement = oOooOoo0_2.OooO0oo(_sql, 1);
        int _argIndex = 1;

        // A null key is bound as SQL NULL. Since keys = NULL is never true in SQLite, the query
        // then finds no row and the method returns null.
        if (key == null) {
            _statement.oO0Oo0(_argIndex);
        } else {
            _statement.ooOo0ooO(_argIndex, key);
        }


        __db.o00ooO0O();
        final Cursor _cursor = o00ooO0O.query(__db, _statement, false, null);
        try {
            // Indices are looked up by column name, so SELECT * does not depend on the table's
            // column order.
            final int _cursorIndexOfKey = o0oo0Oo.oO00oOO(_cursor, "keys");
            final int _cursorIndexOfText1 = o0oo0Oo.oO00oOO(_cursor, "text1");
            final int _cursorIndexOfInt1 = o0oo0Oo.oO00oOO(_cursor, "int1");

            final int _cursorIndexOfInt2 = o0oo0Oo.oO00oOO(_cursor, "int2");
            final int _cursorIndexOfCreatedAt = o0oo0Oo.oO00oOO(_cursor, "created_at");
            final int _cursorIndexOfUpdateAt = o0oo0Oo.oO00oOO(_cursor, "update_at");

            final ZenretraEntity _result;
            // LIMIT 1 and moveToFirst mean only the first match is read; an empty result gives
            // null.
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

                // The constructor takes the columns in table order: key, text1, int1, int2,
                // created_at, update_at.
                _result = new ZenretraEntity(
                        _tmpKey, _tmpText1,
                        _tmpText2, _tmpText3,
                        _tmpText4, _tmpText5);
            } else {
                _result = null;
            }

            return _result;
        } finally {
            // Runs even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
