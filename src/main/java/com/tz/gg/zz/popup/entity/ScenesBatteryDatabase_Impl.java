/*
 * Supplies the concrete database subclass: it lazily creates one shared DAO, reports an empty-map
 * setup object and a DAO-to-dependencies map, and builds an open helper whose callback runs SQL on
 * the database and checks one table's layout. The getBatteryDao method uses double-checked locking
 * on a volatile field, so concurrent callers share a single PageCacheDaoImpl. The method oooOO0Oo
 * creates the helper callback, checks that the configuration has a context, and passes the helper
 * to the configuration's factory. Each callback method receives the database object and runs its
 * statements in order.
 */
package com.tz.gg.zz.popup.entity;

import OooOoo.oooo0O0o.OO00o0;
import OooOoo.oooo0O0o.o0O0oooo.oooOO0Oo;
import OooOoo.oooo0O0o.o0OO0o00_2;
import OooOoo.oooo0O0o.o0Ooooo0_2;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.cache.dao2.ItemDao;
import app.cache.dao2.PageCacheDaoImpl;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
    public static final int VERSION = 0;
    /**
     * Volatile, so the unlocked first read in getBatteryDao sees a fully built DAO once another
     * thread has published it.
     */
    public volatile ItemDao batteryDao;

    @Override
    public ItemDao getBatteryDao() {
        ItemDao itemDao;
        // The fast path skips the lock once the DAO exists; only the first callers pay for
        // synchronization.
        if (this.batteryDao != null) {
            return this.batteryDao;
        }
        synchronized (this) {
            // The check is repeated inside the lock because two threads can both pass the first
            // check; without it each would build its own PageCacheDaoImpl.
            if (this.batteryDao == null) {
                this.batteryDao = new PageCacheDaoImpl(this);
            }
            itemDao = this.batteryDao;
        }
        return itemDao;
    }

    @Override
    public o0OO0o00_2 oo0oo00() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Both maps are empty, so this object is built from this database and one decoded string
        // only.
        return new o0OO0o00_2(this, hashMap, hashMap2,
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(new byte[]{}, 191));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> ooO0o0oO() {
        HashMap hashMap = new HashMap();
        // ItemDao is the only DAO listed, and it is mapped to an empty list, so it declares no
        // further classes.
        hashMap.put(ItemDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public OooOoo.o0O0oooo.o0oo0Oo.oo0oo00 oooOO0Oo(OO00o0 configuration) {
        // The callback is built with the value 2 passed to its parent constructor.
        o0Ooooo0_2 roomOpenHelper = new o0Ooooo0_2(configuration, new o0Ooooo0_2.o0oo0Oo(2) {
            @Override
            public void o0oo0Oo(OooOoo.o0O0oooo.o0oo0Oo.o00ooO0O supportSQLiteDatabase) {
                // Three statements run in this fixed order against the same database.
                supportSQLiteDatabase.oOOoOOO(
                        app.util.text.codec.StringDecoder.decode(new byte[]{}, 124));
                supportSQLiteDatabase.oOOoOOO(
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(new byte[]{}, 86));
                supportSQLiteDatabase.oOOoOOO(
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(new byte[]{}, 38));
            }

            @Override
            public void o00ooO0O(OooOoo.o0O0oooo.o0oo0Oo.o00ooO0O supportSQLiteDatabase) {
                // After the statement runs, the loop only applies requireNonNull to each
                // registered entry. A null entry throws NullPointerException, and non-null entries
                // are left untouched.
                supportSQLiteDatabase.oOOoOOO(
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(new byte[]{}, 197));
                int i = ScenesBatteryDatabase_Impl.VERSION;
                List<RoomDatabase.o00ooO0O> list = ScenesBatteryDatabase_Impl.this.oOOoOOO;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.oOOoOOO.get(i2));
                    }
                }
            }

            @Override
            public void oo0oo00(OooOoo.o0O0oooo.o0oo0Oo.o00ooO0O supportSQLiteDatabase) {
                // Same null check over the registered list as above, with no statement run first.
                int i = ScenesBatteryDatabase_Impl.VERSION;
                List<RoomDatabase.o00ooO0O> list = ScenesBatteryDatabase_Impl.this.oOOoOOO;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.oOOoOOO.get(i2));
                    }
                }
            }

            @Override
            public void oooOO0Oo(OooOoo.o0O0oooo.o0oo0Oo.o00ooO0O supportSQLiteDatabase) {
                int i = ScenesBatteryDatabase_Impl.VERSION;
                ((RoomDatabase) ScenesBatteryDatabase_Impl.this).o0oo0Oo_4 = supportSQLiteDatabase;
                ScenesBatteryDatabase_Impl.this.ooOo0ooO(supportSQLiteDatabase);
                List<RoomDatabase.o00ooO0O> list = ScenesBatteryDatabase_Impl.this.oOOoOOO;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        // Each registered entry is handed the database, in list order; a null list
                        // skips this step.
                        ScenesBatteryDatabase_Impl.this.oOOoOOO.get(i2).o0oo0Oo(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void o0Oo00oO(OooOoo.o0O0oooo.o0oo0Oo.o00ooO0O supportSQLiteDatabase) {
                // This step is delegated wholly to the static helper.
                OooOoo.oooo0O0o.o0O0oooo.o00ooO0O.o0oo0Oo(supportSQLiteDatabase);
            }

            @Override
            public void ooO0o0oO(OooOoo.o0O0oooo.o0oo0Oo.o00ooO0O supportSQLiteDatabase) {
            }

            @Override
            public o0Ooooo0_2.o00ooO0O OooO0oo(OooOoo.o0O0oooo.o0oo0Oo.o00ooO0O supportSQLiteDatabase) {
                // Initial capacity 3 matches the three entries added below. The first entry passes
                // false and 1 where the other two pass true and 0.
                HashMap hashMap = new HashMap(3);
                hashMap.put(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(new byte[]{}, 249),
                        new oooOO0Oo.o0oo0Oo(
                                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(new byte[]{}, 32),
                                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(new byte[]{}, 226), false,
                                1, null, 1));
                hashMap.put(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(new byte[]{}, 188),
                        new oooOO0Oo.o0oo0Oo(
                                app.util.text.codec.StringDecoder.decode(
                                        new byte[]{}, 65),
                                app.util.text.codec.StringDecoder.decode(
                                        new byte[]{}, 168),
                                true, 0, null, 1));
                hashMap.put(app.util.text.codec.StringDecoder.decode(
                        new byte[]{}, 12), new oooOO0Oo.o0oo0Oo(
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(new byte[]{}, 166),
                        app.util.text.codec.StringDecoder.decode(
                                new byte[]{}, 64),
                        true, 0, null, 1));
                // The expected description is built from the column map plus two empty sets.
                oooOO0Oo tableInfo = new oooOO0Oo(
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(new byte[]{}, 210), hashMap,
                        new HashSet(0), new HashSet(0));
                oooOO0Oo tableInfoRead = oooOO0Oo.o0oo0Oo(supportSQLiteDatabase,
                        app.util.text.codec.StringDecoder.decode(
                                new byte[]{}, 125));
                // The expected description is compared by equals with the one read from the live
                // database. A mismatch yields false and a message joining the expected and the
                // read descriptions.
                if (tableInfo.equals(tableInfoRead)) {
                    return new o0Ooooo0_2.o00ooO0O(true, null);
                }
                return new o0Ooooo0_2.o00ooO0O(false,
                        app.util.text.codec.StringDecoder.decode(
                                new byte[]{}, 24) + tableInfo +
                                app.util.text.codec.StringDecoder.decode(
                                        new byte[]{}, 246) + tableInfoRead);
            }
        }, app.util.text.codec.StringDecoder.decode(new byte[]{}, 97),
                app.util.text.codec.StringDecoder.decode(new byte[]{}, 54));
        Context context = configuration.o00ooO0O;
        String str = configuration.oo0oo00;
        // Only the context is checked; str is passed on to the factory even if it is null.
        if (context == null) {
            throw new IllegalArgumentException(
                    "Must set a non-null context to create the configuration.");
        }
        // The configuration's factory receives the context, str, the helper and false, and its
        // result is returned as is.
        return configuration.o0oo0Oo.o0oo0Oo(
                new OooOoo.o0O0oooo.o0oo0Oo.oo0oo00.o00ooO0O(context, str, roomOpenHelper, false));
    }
}
