/*
 * Gives lazy access to a reactive SQLBrite wrapper around a database seeded from assets, and turns
 * query rows into City objects. getDatabase builds the wrapper once through DatabaseCopier at
 * version 2 and reuses it afterward, with work scheduled on RxJava's io scheduler. toRecords reads
 * each row's columns by names returned from TextHelper.decode and fills one City per row.
 */
package app.cache.repo;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.squareup.sqlbrite3.BriteDatabase;
import com.squareup.sqlbrite3.SqlBrite;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.cache.copy.DatabaseCopier;
import city.picker.model.City;
import app.util.text.TextHelper;

public class DatabaseRepository {

    public Context context;
    public String databaseName;// 数据库名称
    public BriteDatabase database;

    static {
        // 触发字符串解码器的初始化
        TextHelper.decode(new byte[]{}, 1);
    }

    /**
     * An empty or null name leaves databaseName at null.
     */
    public DatabaseRepository(Context context, String databaseName) {
        this.context = context;
        if (!TextUtils.isEmpty(databaseName))
            this.databaseName = databaseName;// 本地数据库名称
    }

    /**
     * Lazy and unsynchronized: the first call copies the asset if needed and builds the wrapper,
     * and later calls return the cached instance.
     */
    public final BriteDatabase getDatabase() {

        if (database != null) {
            return database;
        }

        return database = new BriteDatabase(
                new DatabaseCopier(context, databaseName, 2).helper,
                SqlBrite.DEFAULT_LOGGER,
                Schedulers.io(),
                SqlBrite.DEFAULT_TRANSFORMER);
    }

    /**
     * 将Cursor 转换成城市
     *
     * @param cursor
     * @return
     */
    public final List<City> toRecords(Cursor cursor) {
        // Sized to the row count, but rows are read from the cursor's current position onward, so
        // a cursor already moved part way yields fewer cities.
        List<City> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // Column names come from TextHelper.decode, keyed by its integer argument;
            // getColumnIndex returns -1 for a name the query does not include.
            String name = cursor.getString(cursor.getColumnIndex(TextHelper.decode(
                    new byte[]{}
                    , 106)));
            String pinyin = cursor.getString(cursor.getColumnIndex(TextHelper.decode(
                    new byte[]{}
                    , 233)));
            String letter = cursor.getString(cursor.getColumnIndex(TextHelper.decode(
                    new byte[]{}
                    , 159)));
            String code = cursor.getString(cursor.getColumnIndex(TextHelper.decode(
                    new byte[]{}
                    , 185)));
            String province = cursor.getString(cursor.getColumnIndex(TextHelper.decode(
                    new byte[]{}
                    , 42)));
            String postcode = cursor.getString(cursor.getColumnIndex(TextHelper.decode(
                    new byte[]{}
                    , 201)));
            String hot = cursor.getString(cursor.getColumnIndex(TextHelper.decode(
                    new byte[]{}
                    , 77)));
            cursor.getString(cursor.getColumnIndex(TextHelper.decode(
                    new byte[]{}
                    , 33)));
            City city = new City();
            city.name = name;
            city.pinyin = pinyin;
            city.letter = letter;
            city.code = code;
            city.province = province;
            city.postcode = postcode;
            // hot is true only when the stored text exactly equals the decoded string for 179; a
            // null column value gives false.
            city.hot = TextHelper.decode(
                    new byte[]{}
                    , 179).equals(hot);
            list.add(city);
        }
        // Returns an empty list when the cursor has no further rows; the cursor is not closed here
        // and stays with the caller.
        return list;

    }
}
