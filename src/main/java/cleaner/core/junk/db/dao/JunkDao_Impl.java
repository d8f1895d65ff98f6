/*
 * Runs one Room query: queryByNames builds a SELECT with an IN list holding one placeholder per
 * name, binds each name, runs the statement on the database and turns every row into a
 * FeedDetails. Columns are found by name once per query, then read row by row into the
 * constructor's ten arguments in order. The cursor and the pooled statement are released in a
 * finally block on every path.
 */
package cleaner.core.junk.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.feed.stats.FeedDetails;
import app.util.text.TextHelper;

/**
 * Room's generated form of JunkDao (written: in no file), as JunkDatabase_Impl creates it. The table and its columns
 * (FeedDetails' fields in order) are named by JunkDatabase_Impl's hidden strings (its TableInfo), here as there.
 */
public final class JunkDao_Impl implements JunkDao {
  private final RoomDatabase __db;

  public JunkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<FeedDetails> queryByNames(List<String> names) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The table and the matched column are named by TextHelper.decode; the matched column is also
    // the second one read below.
    _stringBuilder.append("SELECT * FROM ").append(TextHelper.decode(new byte[]{}, 89)).append(" WHERE ").append(TextHelper.decode(new byte[]{}, 30)).append(" IN (");
    // One comma-separated "?" per name, so three names give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, names.size());
    _stringBuilder.append(")");
    // The argument count sizes the pooled statement's bind slots; release below returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), names.size());
    // SQLite bind indexes start at 1.
    int _argIndex = 1;
    for (String _item : names) {
      // A null name is bound as NULL, and a NULL in an IN list matches no row.
      if (_item == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Ten names, in the order of FeedDetails' constructor arguments.
      final String[] _columns = {TextHelper.decode(new byte[]{}, 67), TextHelper.decode(new byte[]{}, 30), TextHelper.decode(new byte[]{}, 55),
          TextHelper.decode(new byte[]{}, 52), TextHelper.decode(new byte[]{}, 93), TextHelper.decode(new byte[]{}, 95), TextHelper.decode(new byte[]{}, 248),
          TextHelper.decode(new byte[]{}, 60), TextHelper.decode(new byte[]{}, 38), TextHelper.decode(new byte[]{}, 227)};
      final int[] _c = new int[_columns.length];
      // getColumnIndexOrThrow throws if a column is absent, so a schema mismatch fails before any
      // row is read.
      for (int _i = 0; _i < _columns.length; _i++) _c[_i] = CursorUtil.getColumnIndexOrThrow(_cursor, _columns[_i]);
      final List<FeedDetails> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Numeric columns are checked with isNull first, because getLong and getInt return 0 for
        // NULL; getString already gives null for NULL.
        _result.add(new FeedDetails(_cursor.isNull(_c[0]) ? null : _cursor.getLong(_c[0]), _cursor.getString(_c[1]), _cursor.getString(_c[2]),
            _cursor.isNull(_c[3]) ? null : _cursor.getInt(_c[3]), _cursor.isNull(_c[4]) ? null : _cursor.getInt(_c[4]), _cursor.getString(_c[5]),
            _cursor.getString(_c[6]), _cursor.getString(_c[7]), _cursor.isNull(_c[8]) ? null : _cursor.getInt(_c[8]), _cursor.getString(_c[9])));
      }
      return _result;
    } finally {
      // Closing here also covers a mapping failure partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, as every column is text or a number.
    return Collections.emptyList();
  }
}
