/*
 * Data access object that runs one parameterized query keyed by a single string and maps at most
 * the first result row into a StatsRecord. Column values go through null checks, so SQL NULLs stay
 * null in the record.
 */
package app.ad.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.feed.stats.StatsRecord;
import app.common.text.codec.impl.StringDecoder2;

import app.strings.StringDecoder;

public final class AdItemDao implements ItemLookup {

    /**
     * Database the query runs against; set once by the constructor.
     */
    public final RoomDatabase __db;

    public AdItemDao(RoomDatabase db) {
        __db = db;
    }

    @Override
    public StatsRecord findByKey(String key) {
        StatsRecord _result = null;

        // Decoded value is not used
        StringDecoder.decode(new byte[]{}, 195);
        // The SQL has one placeholder. acquire takes a pooled statement sized for that single
        // argument, and the finally block hands it back.
        String _sql = StringDecoder.decode(new byte[]{}, 71);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;

        // Room binds arguments from index 1, so the key fills the first placeholder.
        _statement.bindString(_argIndex, key);

        // Rejects the call when the current thread is inside a coroutine-based transaction, where
        // this blocking query must not run.
        __db.assertNotSuspendingTransaction();

        // false asks Room not to copy the cursor into memory, and null gives no cancellation
        // signal.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved once before reading. A missing column throws
            // IllegalArgumentException instead of yielding -1.
            int _cursorIndexOfLongValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, 89));
            int _cursorIndexOfIntValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, 172));
            int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 78));
            int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 31));

            // Only the first row is read: with no rows the method returns null, and any further
            // rows are ignored.
            if (_cursor.moveToFirst()) {
                Long _tmpLongValue;
                // Checking isNull first keeps SQL NULL as a Java null instead of the 0 that
                // getLong or getInt would give.
                if (_cursor.isNull(_cursorIndexOfLongValue)) {
                    _tmpLongValue = null;
                } else {
                    _tmpLongValue = _cursor.getLong(_cursorIndexOfLongValue);
                }

                Integer _tmpIntValue;
                if (_cursor.isNull(_cursorIndexOfIntValue)) {
                    _tmpIntValue = null;
                } else {
                    _tmpIntValue = _cursor.getInt(_cursorIndexOfIntValue);
                }

                String _tmpFirstText;
                if (_cursor.isNull(_cursorIndexOfFirstText)) {
                    _tmpFirstText = null;
                } else {
                    _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
                }

                String _tmpSecondText;
                if (_cursor.isNull(_cursorIndexOfSecondText)) {
                    _tmpSecondText = null;
                } else {
                    _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
                }

                _result = new StatsRecord(_tmpLongValue, _tmpIntValue, _tmpFirstText, _tmpSecondText);
            }

            // Returning inside try means the cursor is closed and the statement released on both
            // normal return and exception. The released statement goes back to Room's pool and
            // must not be touched afterwards.
            return _result;

        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
