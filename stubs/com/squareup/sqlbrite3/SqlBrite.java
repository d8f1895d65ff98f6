package com.squareup.sqlbrite3;

import io.reactivex.rxjava3.core.ObservableTransformer;

/** Stand-in for SqlBrite (com.squareup.sqlbrite3, not served): the default logger and transformer. */
public final class SqlBrite {
    public interface Logger {
        void log(String message);
    }

    public static final Logger DEFAULT_LOGGER = message -> { };
    public static final ObservableTransformer<Object, Object> DEFAULT_TRANSFORMER = upstream -> upstream;
}
