/*
 * Answers TrackSource lookups by running one parameterized Room query per method against the
 * wrapped RoomDatabase. Every method takes the same path: acquire a pooled RoomSQLiteQuery with
 * the SQL text and its argument count, bind arguments by position, assert there is no suspending
 * transaction, run the query through DBUtil, then map the cursor. The list methods collect column
 * 0 of every row. The record methods resolve seven columns by name and build at most one
 * TrackRecord from the first row. Each finally block closes the cursor and releases the statement,
 * whether the method returns or throws.
 */
package app.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import support.text.StringCipher;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.strings.StringDecoder;
import app.track.model.TrackRecord;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs prepared queries against the Room database and maps the rows to
 * strings or {@link TrackRecord} entries.
 */
public final class RecordDaoImpl implements TrackSource {
    /**
     * Database handle shared by every query method; set once in the constructor and never
     * reassigned.
     */
    public final RoomDatabase database;

    public RecordDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<String> queryTitles(String key, int value) {
        StringCipher.decrypt(new byte[]{ }, 163);
        // The second argument of acquire is the number of bind placeholders in the SQL, here two,
        // matching the two bind calls below. Room hands out pooled statement objects, so the
        // release in the finally block is what returns this one for reuse.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{ }, 115), 2);
        // Bind positions are 1-based: the key string fills the first placeholder and the int
        // value, widened to long, fills the second.
        statement.bindString(1, key);
        statement.bindLong(2, value);
        // Room throws here if this blocking query is called from inside a suspending transaction,
        // before any cursor is opened.
        database.assertNotSuspendingTransaction();
        // The false flag asks DBUtil not to copy the result into an in-memory cursor, and the null
        // means the query cannot be cancelled through a signal.
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // Sized from the row count, so an empty result yields an empty list rather than null.
            List<String> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // SQL NULLs are kept as null entries instead of being skipped, so three rows whose
                // middle value is NULL give [a, null, c] with the row order preserved.
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return list;
        } finally {
            // Runs on both normal return and exception, so the cursor is never left open and the
            // pooled statement is always handed back.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public TrackRecord findTrack(String first, String second) {
        StringCipher.decrypt(new byte[]{ }, 236);
        // Two placeholders, both bound as strings from the two parameters.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{ }, 134), 2);
        statement.bindString(1, first);
        statement.bindString(2, second);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // Column positions are looked up by name before the cursor moves, so a missing column
            // throws IllegalArgumentException even when the query returns no rows.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decrypt(new byte[]{ }, 33));
            int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{ }, 13));
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decrypt(new byte[]{ }, 233));
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{ }, 9));
            int stringIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decrypt(new byte[]{ }, 237));
            int cateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{ }, 28));
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decrypt(new byte[]{ }, 63));
            // Stays null when the query returns no rows, so callers get null rather than an
            // exception for a miss.
            TrackRecord record = null;
            // Only the first row is read; any further matching rows are ignored.
            if (cursor.moveToFirst()) {
                // The id is read without a NULL check, unlike the six text columns below, which
                // map SQL NULL to Java null.
                long id = cursor.getLong(idIndex);
                String groupValue = cursor.isNull(groupIndex) ? null : cursor.getString(groupIndex);
                String keyValue = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                String valueType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String stringValue = cursor.isNull(stringIndex) ? null : cursor.getString(stringIndex);
                String cateValue = cursor.isNull(cateIndex) ? null : cursor.getString(cateIndex);
                String valueValue = cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex);
                // Argument order here must match the TrackRecord constructor: id, then the group,
                // key, type, string, category and value columns.
                record = new TrackRecord(id, groupValue, keyValue, valueType, stringValue, cateValue, valueValue);
            }
            return record;
        } finally {
            // Same cleanup as in queryTitles: the cursor is closed first, then the statement goes
            // back to Room's pool.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<String> queryArtists(String key, int value) {
        StringCipher.decrypt(new byte[]{ }, 146);
        // Same shape as queryTitles, with different SQL text: a key string and an int, and one
        // string column read from every row.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringCipher.decrypt(new byte[]{ }, 87), 2);
        statement.bindString(1, key);
        statement.bindLong(2, value);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            List<String> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // NULL values in column 0 become null list entries, as in queryTitles.
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return list;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public TrackRecord randomTrack() {
        StringDecoder.decode(new byte[]{ }, 239);
        // An argument count of 0 tells Room the SQL has no placeholders, which is why no bind
        // calls follow.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringCipher.decrypt(new byte[]{ }, 53), 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // A missing column fails here before moveToFirst, so the error surfaces even on an
            // empty table.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decrypt(new byte[]{ }, 28));
            int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decrypt(new byte[]{ }, 146));
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decrypt(new byte[]{ }, 228));
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{ }, 139));
            int stringIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{ }, 82));
            int cateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decrypt(new byte[]{ }, 251));
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decrypt(new byte[]{ }, 133));
            TrackRecord record = null;
            // With no rows, the method returns null; otherwise only the first row is mapped.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String groupValue = cursor.isNull(groupIndex) ? null : cursor.getString(groupIndex);
                String keyValue = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                String valueType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String stringValue = cursor.isNull(stringIndex) ? null : cursor.getString(stringIndex);
                String cateValue = cursor.isNull(cateIndex) ? null : cursor.getString(cateIndex);
                String valueValue = cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex);
                // Built in the same column order as in findTrack, so any TrackRecord field change
                // must be mirrored in every record method.
                record = new TrackRecord(id, groupValue, keyValue, valueType, stringValue, cateValue, valueValue);
            }
            return record;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<String> queryAlbums(String key, int value) {
        StringCipher.decrypt(new byte[]{ }, 170);
        // Two placeholders, bound below as a key string and a long-widened int, as in queryTitles.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{ }, 32), 2);
        statement.bindString(1, key);
        statement.bindLong(2, value);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            List<String> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each row contributes one entry, including null for SQL NULL, so the list length
                // always equals the row count.
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return list;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public TrackRecord findTrackByPath(String first, String second) {
        StringCipher.decrypt(new byte[]{ }, 36);
        // Same two-string binding as findTrack, only with different SQL text.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{ }, 176), 2);
        statement.bindString(1, first);
        statement.bindString(2, second);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // Column names are resolved per call rather than cached, so each lookup pays for the
            // name search again.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{ }, 146));
            int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decrypt(new byte[]{ }, 169));
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{ }, 57));
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{ }, 190));
            int stringIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decrypt(new byte[]{ }, 137));
            int cateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decrypt(new byte[]{ }, 31));
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{ }, 122));
            TrackRecord record = null;
            // The first matching row wins; later rows are not inspected.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String groupValue = cursor.isNull(groupIndex) ? null : cursor.getString(groupIndex);
                String keyValue = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                String valueType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String stringValue = cursor.isNull(stringIndex) ? null : cursor.getString(stringIndex);
                String cateValue = cursor.isNull(cateIndex) ? null : cursor.getString(cateIndex);
                String valueValue = cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex);
                record = new TrackRecord(id, groupValue, keyValue, valueType, stringValue, cateValue, valueValue);
            }
            // Null signals that no row matched both arguments.
            return record;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public TrackRecord findTrackByTitle(String first, String second) {
        StringCipher.decrypt(new byte[]{ }, 36);
        // Two string placeholders, filled below in the order of the method's parameters.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{ }, 239), 2);
        statement.bindString(1, first);
        statement.bindString(2, second);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // getColumnIndexOrThrow stops the method with IllegalArgumentException if the result
            // set lacks this column.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{ }, 167));
            int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decrypt(new byte[]{ }, 29));
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{ }, 95));
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decrypt(new byte[]{ }, 133));
            int stringIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decrypt(new byte[]{ }, 21));
            int cateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{ }, 141));
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{ }, 31));
            TrackRecord record = null;
            // Only the first row is turned into a record; if there are no rows, the null initial
            // value is returned.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String groupValue = cursor.isNull(groupIndex) ? null : cursor.getString(groupIndex);
                String keyValue = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                String valueType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String stringValue = cursor.isNull(stringIndex) ? null : cursor.getString(stringIndex);
                String cateValue = cursor.isNull(cateIndex) ? null : cursor.getString(cateIndex);
                String valueValue = cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex);
                record = new TrackRecord(id, groupValue, keyValue, valueType, stringValue, cateValue, valueValue);
            }
            // The cursor and statement are released in the finally block before the caller
            // receives this value.
            return record;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<String> queryGenres(String key, int value) {
        StringDecoder.decode(new byte[]{ }, 207);
        // Two placeholders: a key string and an int, the same binding as the other list queries.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringCipher.decrypt(new byte[]{ }, 242), 2);
        statement.bindString(1, key);
        statement.bindLong(2, value);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            List<String> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Null entries mirror SQL NULL values in column 0, one entry per row.
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return list;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public TrackRecord findAlbumTrack(String first, String second) {
        StringCipher.decrypt(new byte[]{ }, 145);
        // Two string placeholders, bound in parameter order below.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringCipher.decrypt(new byte[]{ }, 177), 2);
        statement.bindString(1, first);
        statement.bindString(2, second);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // All seven column positions are resolved before the first row is read, so a schema
            // mismatch fails regardless of the data.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decrypt(new byte[]{ }, 253));
            int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{ }, 239));
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{ }, 109));
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{ }, 18));
            int stringIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{ }, 155));
            int cateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decrypt(new byte[]{ }, 101));
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{ }, 0));
            TrackRecord record = null;
            // Reads just the first row; with an empty result the method returns null.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String groupValue = cursor.isNull(groupIndex) ? null : cursor.getString(groupIndex);
                String keyValue = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                String valueType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String stringValue = cursor.isNull(stringIndex) ? null : cursor.getString(stringIndex);
                String cateValue = cursor.isNull(cateIndex) ? null : cursor.getString(cateIndex);
                String valueValue = cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex);
                // Same constructor order as the other record methods: id first, then the six
                // nullable text columns.
                record = new TrackRecord(id, groupValue, keyValue, valueType, stringValue, cateValue, valueValue);
            }
            return record;
        } finally {
            // Closing here also covers the exception thrown when a column lookup fails, so no
            // cursor stays open.
            cursor.close();
            statement.release();
        }
    }
}
