/*
 * Seeds an app database from a file bundled in assets and builds an open helper for it. The
 * constructor resolves the on-device path and creates a helper whose create and upgrade callbacks
 * do nothing. It then calls copyDatabase, which copies the asset only when no readable database
 * already exists at that path. Copy errors are printed rather than thrown, so a failed copy does
 * not stop construction.
 */
package app.cache.copy;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseCopier {

    public Context context;
    public String assetName;// 本地数据库 的名字
    public int version;
    /**
     * Static, so it holds the path from the most recently built copier, and copyDatabase reads
     * this shared value rather than an instance field.
     */
    public static String databasePath;
    public SupportSQLiteOpenHelper helper;

    public DatabaseCopier(Context context, String assetName, int version) {
        this.context = context.getApplicationContext();
        this.assetName = assetName;// 本地数据库名称
        this.version = version;
        databasePath = this.context.getDatabasePath(assetName).getAbsolutePath();
        // 打开或者新建数据库的代码
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(version) {
            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion,
                                 int newVersion) {

            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {

            }

        };
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(
                context, assetName, callback, false, false);
        // Creating the helper does not open the database, so the copy below runs before anything
        // is opened through it.
        helper = new FrameworkSQLiteOpenHelperFactory().create(configuration);
        try {
            copyDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制其他地方的数据库到data/data....../中
     *
     * @throws java.io.IOException
     * @throws Exception
     */
    public void copyDatabase() throws Exception {
        boolean dbExist = false;// 该文件是否存在 true 存在
        SQLiteDatabase checkDB = null;
        // A successful read-only open is the existence test; a missing or unreadable file leaves
        // checkDB null and falls through to the copy.
        try {
            // 尝试连接该数据库
            checkDB = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READONLY);

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (checkDB != null) {
            checkDB.close();
        }
        dbExist = checkDB != null;
        // An existing database is kept as it is, so the asset is copied only when no openable file
        // is at the path.
        if (dbExist) {
            return;
        }
        // 将assets中的数据库文件复制到data/data...getAssets()目录中
        InputStream is = this.context.getAssets().open(assetName);
        String outFileName = databasePath;
        File file = new File(databasePath);
        File filedir = file.getParentFile();
        if (!filedir.exists()) {// 判断该文件是否存在 若不存在 先创建该文件夹
            filedir.mkdirs();
        }
        // 输出到系统目录
        OutputStream fos = new FileOutputStream(outFileName);
        // Copies in 4 KB chunks until read reports no more bytes; for example, a 10,000-byte asset
        // is written as 4096, 4096 and 1808 bytes.
        byte[] buffer = new byte[1024 * 4];// 每一次存4K
        int length;
        while ((length = is.read(buffer)) > 0) {
            fos.write(buffer, 0, length);
        }
        // 关闭文件流
        fos.flush();
        fos.close();
        is.close();
    }
}
