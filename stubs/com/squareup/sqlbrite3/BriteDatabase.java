package com.squareup.sqlbrite3;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;

/** Stand-in for SqlBrite's BriteDatabase (not served): a query runs on the helper's readable database. */
public final class BriteDatabase {
    private final SupportSQLiteOpenHelper helper;

    public BriteDatabase(SupportSQLiteOpenHelper helper, SqlBrite.Logger logger, Scheduler scheduler,
                         ObservableTransformer<Object, Object> transformer) {
        this.helper = helper;
    }

    public Cursor query(String sql, Object... args) {
        return helper.getReadableDatabase().query(sql, args);
    }
}
