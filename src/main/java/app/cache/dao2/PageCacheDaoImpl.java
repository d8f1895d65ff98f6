/*
 * Stores and reads VersionKey rows through a RoomDatabase. Three statement holders built in the
 * constructor supply the SQL text and bind entity fields. Each DAO method wraps its work in a
 * Callable and hands it, with the caller's continuation, to stateListener.execute or
 * executeCancellable. The write methods (delete, insert, count) pass true and run between
 * database.o0oo0Oo/OooO0oo and oOOoOOO, reaching OO00o0 only when their work does not throw. The
 * read methods pass false, run a prepared SqlQuery and map each cursor row into a VersionKey,
 * closing the cursor and releasing the query in finally.
 */
package app.cache.dao2;

import platform.persistence.AdPriorityQueue;
import platform.persistence.CleanupPointBinding;
import platform.persistence.ConfigHolder;
import platform.persistence.SqlQuery;
import platform.persistence.stateListener;
import platform.persistence.util.QueryHelper;
import platform.sqlite.db.SqlStatement;
import platform.text.StringDecoder;
import app.common.text.codec.impl.ByteDecoder;
import shared.db.cursor.util.TextBindingAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PageCacheDaoImpl implements ItemDao {
    public final RoomDatabase database;

    /**
     * Used only by insert; binds id, timestamp and slot to parameters 1 to 3 in that order.
     */
    public final AdPriorityQueue<VersionKey> insertionAdapter;

    /**
     * Used only by delete; binds just the id, so timestamp and slot play no part in which rows the
     * statement touches.
     */
    public final CleanupPointBinding<VersionKey> deletionAdapter;

    /**
     * Takes no arguments; its statement is run once per count call and the affected-row result is
     * discarded.
     */
    public final ConfigHolder clearStatement;

    public PageCacheDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new AdPriorityQueue<VersionKey>(database) {
            @Override
            public String createQuery() {
                return ByteDecoder.decode(new byte[]{}, 162);
            }

            @Override
            public void bind(final SqlStatement __protectedStmt,
                    final VersionKey __entity) {
                // A null id is bound as SQL NULL rather than 0. Example: id 7, timestamp 5000,
                // slot 3 gives bindLong(1,7), bindLong(2,5000), bindLong(3,3).
                final Integer _tmpRoomTypeConverterRT = __entity.id;
                if (_tmpRoomTypeConverterRT == null) {
                    __protectedStmt.bindNull(1);
                } else {
                    __protectedStmt.bindLong(1, _tmpRoomTypeConverterRT);
                }
                __protectedStmt.bindLong(2, __entity.timestamp);
                __protectedStmt.bindLong(3, __entity.slot);
            }
        };
        this.deletionAdapter = new CleanupPointBinding<VersionKey>(database) {
            @Override
            public String createQuery() {
                return ByteDecoder.decode(new byte[]{}, 192);
            }

            @Override
            public void bind(final SqlStatement __protectedStmt,
                    final VersionKey __entity) {
                // The same null handling as the insert binding: an entity whose id is null binds
                // NULL to the single parameter.
                final Integer _tmpRoomTypeConverterRT = __entity.id;
                if (_tmpRoomTypeConverterRT == null) {
                    __protectedStmt.bindNull(1);
                } else {
                    __protectedStmt.bindLong(1, _tmpRoomTypeConverterRT);
                }
            }
        };
        this.clearStatement = new ConfigHolder(database) {
            @Override
            public String createQuery() {
                // Decoded value is not used here
                ByteDecoder.decode(new byte[]{}, 161);
                final String _query = StringDecoder.decode(new byte[]{}, 242);
                return _query;
            }
        };
    }

    @Override
    public Object delete(final VersionKey[] vks, final Continuation<? super Unit> $completion) {
        return stateListener.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.o0oo0Oo();
                database.OooO0oo();
                try {
                    // One statement serves the whole array and is rebound for each entity; with an
                    // empty array the loop is skipped but OO00o0 still runs.
                    final SqlStatement _stmt = deletionAdapter.acquire();
                    try {
                        for (VersionKey _entity : vks) {
                            deletionAdapter.bind(_stmt, _entity);
                            _stmt.executeUpdateDelete();
                        }
                    } finally {
                        // Release sits in its own finally, so the statement is returned even when
                        // an executeUpdateDelete throws partway through the array.
                        deletionAdapter.release(_stmt);
                    }
                    // Reached only after every entity in the array has executed without an
                    // exception; any throw skips straight to oOOoOOO.
                    database.OO00o0();
                    return Unit.INSTANCE;
                } finally {
                    database.oOOoOOO();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final VersionKey[] vks, final Continuation<? super Unit> $completion) {
        return stateListener.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.o0oo0Oo();
                database.OooO0oo();
                try {
                    // The whole array goes to the adapter in one call, inside the same
                    // OO00o0/oOOoOOO bracket as delete.
                    insertionAdapter.insert(vks);
                    database.OO00o0();
                    return Unit.INSTANCE;
                } finally {
                    database.oOOoOOO();
                }
            }
        }, $completion);
    }

    @Override
    public Object count(final Continuation<? super Unit> $completion) {
        return stateListener.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SqlStatement _stmt = clearStatement.acquire();
                database.o0oo0Oo();
                database.OooO0oo();
                final Unit _result;
                try {
                    _stmt.executeUpdateDelete();
                    database.OO00o0();
                    _result = Unit.INSTANCE;
                } catch (Throwable e) {
                    database.oOOoOOO();
                    clearStatement.release(_stmt);
                    throw e;
                }
                // On success no release call is made; oOOoOOO runs here, and the statement's state
                // is then handled through the cachedStatement check below.
                database.oOOoOOO();
                // Unlock the shared statement if this was the cached one
                if (_stmt == clearStatement.cachedStatement) {
                    clearStatement.locked.set(false);
                }
                return _result;
            }
        }, $completion);
    }

    @Override
    public Object getAll(final Continuation<? super List<VersionKey>> $completion) {
        // Decoded value is not used here
        ByteDecoder.decode(new byte[]{}, 245);
        final String _sql = StringDecoder.decode(new byte[]{}, 247);
        // Zero bound arguments; the query is built before the callable runs and released inside
        // it.
        final SqlQuery _statement = SqlQuery.acquire(_sql, 0);
        // A fresh signal is made per call and passed to executeCancellable together with the
        // callable.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return stateListener.executeCancellable(database, false, _cancellationSignal,
                new Callable<List<VersionKey>>() {
                    @Override
                    public List<VersionKey> call() throws Exception {
                        final Cursor _cursor = QueryHelper.query(database, _statement, false, null);
                        try {
                            // Each column index is looked up by name once, before the loop, so the
                            // loop reads every row by position.
                            final int _cursorIndexOfCachedIndex = TextBindingAdapter.requireColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 123));
                            final int _cursorIndexOfTimestamp = TextBindingAdapter.requireColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 36));
                            final int _cursorIndexOfSlot = TextBindingAdapter.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 28));
                            // Sized from the row count; an empty cursor skips the loop and yields
                            // an empty list, not null.
                            final List<VersionKey> _result = new ArrayList<VersionKey>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final long _tmpTimestamp;
                                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                                final int _tmpSlot;
                                _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
                                final VersionKey _item;
                                // The constructor takes only timestamp and slot, so the id is
                                // assigned to the field afterwards.
                                _item = new VersionKey(_tmpTimestamp,_tmpSlot);
                                final Integer _tmpRoomTypeConverterRT;
                                // The isNull check keeps a missing id as null instead of turning
                                // it into a number.
                                if (_cursor.isNull(_cursorIndexOfCachedIndex)) {
                                    _tmpRoomTypeConverterRT = null;
                                } else {
                                    _tmpRoomTypeConverterRT = _cursor.getInt(_cursorIndexOfCachedIndex);
                                }
                                _item.id = _tmpRoomTypeConverterRT;
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // Runs whether mapping succeeds or throws, so the cursor is always
                            // closed and the query released after the callable's single run.
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, $completion);
    }

    @Override
    public Object getSince(final long timestamp, final Continuation<? super List<VersionKey>> $completion) {
        // Decoded value is not used here
        ByteDecoder.decode(new byte[]{}, 246);
        // One argument slot is reserved. Binding happens before the callable, at the 1-based index
        // 1, so a call with 5000 sends 5000 as the only parameter.
        final SqlQuery _statement = SqlQuery.acquire(ByteDecoder.decode(new byte[]{}, 106), 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, timestamp);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return stateListener.executeCancellable(database, false, _cancellationSignal,
                new Callable<List<VersionKey>>() {
                    @Override
                    public List<VersionKey> call() throws Exception {
                        final Cursor _cursor = QueryHelper.query(database, _statement, false, null);
                        try {
                            // Row mapping from here on matches getAll: column indexes are resolved
                            // first, then each row becomes a VersionKey with a nullable id.
                            final int _cursorIndexOfCachedIndex = TextBindingAdapter.requireColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 65));
                            final int _cursorIndexOfTimestamp = TextBindingAdapter.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 171));
                            final int _cursorIndexOfSlot = TextBindingAdapter.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 225));
                            final List<VersionKey> _result = new ArrayList<VersionKey>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final long _tmpTimestamp;
                                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                                final int _tmpSlot;
                                _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
                                final VersionKey _item;
                                _item = new VersionKey(_tmpTimestamp,_tmpSlot);
                                final Integer _tmpRoomTypeConverterRT;
                                if (_cursor.isNull(_cursorIndexOfCachedIndex)) {
                                    _tmpRoomTypeConverterRT = null;
                                } else {
                                    _tmpRoomTypeConverterRT = _cursor.getInt(_cursorIndexOfCachedIndex);
                                }
                                _item.id = _tmpRoomTypeConverterRT;
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            // Release follows close in the same finally, so the query bound with
                            // the timestamp is returned even if reading a row throws.
                            _statement.release();
                        }
                    }
                }, $completion);
    }
}
