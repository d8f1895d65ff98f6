package app.cache.repo;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ooO0o0oO.oo0o0OOo.o0oo0Oo.o00ooO0O;

import app.cache.copy.DatabaseCopier;
import city.picker.model.City;
import app.strings.TextDecoder;

public class DatabaseRepository {

    public Context context;
    public String databaseName;// 数据库名称
    public ooO0o0oO.oo0o0OOo.o0oo0Oo.o0oo0Oo database;

    static {
        // 触发字符串解码器的初始化
        ByteTransform.ByteStrings.StringDecoder.StringDecryptor(new byte[]{}, 1);
    }

    public DatabaseRepository(Context context, String databaseName) {
        this.context = context;
        if (!TextUtils.isEmpty(databaseName))
            this.databaseName = databaseName;// 本地数据库名称
    }

    public final ooO0o0oO.oo0o0OOo.o0oo0Oo.o0oo0Oo getDatabase() {

        if (database != null) {
            return database;
        }

        return database = new ooO0o0oO.oo0o0OOo.o0oo0Oo.o0oo0Oo(
                new DatabaseCopier(context, databaseName, 2).helper,
                o00ooO0O.o0oo0Oo,
                oo0o00Oo.o0oo0Oo.o0oo0Oo.ooOo0ooO.o0oo0Oo.oo0oo00_3,
                o00ooO0O.o00ooO0O);
    }

    /**
     * 将Cursor 转换成城市
     *
     * @param cursor
     * @return
     */
    public final List<City> toRecords(Cursor cursor) {
        List<City> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(
                    new byte[]{}
                    , 106)));
            String pinyin = cursor.getString(cursor.getColumnIndex(TextDecoder.DecoderHelper.ByteDecoder.decode(
                    new byte[]{}
                    , 233)));
            String letter = cursor.getString(cursor.getColumnIndex(TextDecoder.DecoderHelper.ByteDecoder.decode(
                    new byte[]{}
                    , 159)));
            String code = cursor.getString(cursor.getColumnIndex(TextDecoder.DecoderHelper.ByteDecoder.decode(
                    new byte[]{}
                    , 185)));
            String province = cursor.getString(cursor.getColumnIndex(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(
                    new byte[]{}
                    , 42)));
            String postcode = cursor.getString(cursor.getColumnIndex(TextDecoder.DecoderHelper.ByteDecoder.decode(
                    new byte[]{}
                    , 201)));
            String hot = cursor.getString(cursor.getColumnIndex(TextDecoder.DecoderHelper.ByteDecoder.decode(
                    new byte[]{}
                    , 77)));
            cursor.getString(cursor.getColumnIndex(ByteTransform.ByteStrings.StringDecoder.StringDecryptor(
                    new byte[]{}
                    , 33)));
            City city = new City();
            city.name = name;
            city.pinyin = pinyin;
            city.letter = letter;
            city.code = code;
            city.province = province;
            city.postcode = postcode;
            city.hot = ByteTransform.ByteStrings.StringDecoder.StringDecryptor(
                    new byte[]{}
                    , 179).equals(hot);
            list.add(city);
        }
        return list;

    }
}
