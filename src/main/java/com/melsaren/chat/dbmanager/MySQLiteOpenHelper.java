/*
 * Opens and creates the app's local SQLite database, which holds one chat-message table. The table
 * and column names are exposed through static getters, so other classes build queries against the
 * same names. The names live in static fields. The schema is created once, when the database file
 * is first opened, and version changes only log.
 */
package com.melsaren.chat.dbmanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MySQLiteOpenHelper extends SQLiteOpenHelper {

    private static Context context;
    /**
     * Default version used by the one-argument constructor. The two-argument constructor
     * overwrites it, so it reflects the last version passed in.
     */
    private static int versionDB = 6;
    private static final String tableName = "ywChat";
    private static String colChatId = "chatid";
    private static String colUserId = "userid";
    private static String colHeadImg = "headimg";
    private static String colName = "name";
    private static String colContent = "content";
    private static String colMsgType = "msgType";
    private static String colTime = "time";
    private static String colTimeStamp = "timestamp";
    private static String colIsRead = "isread";

    public static String getColChatId() {
        return colChatId;
    }
    public static String getColName() {
        return colName;
    }
    public static String getColHeadImg() {
        return colHeadImg;
    }
    public static String getColIsRead() {
        return colIsRead;
    }
    public static String getColContent() {
        return colContent;
    }
    public static String getColTime() {
        return colTime;
    }
    public static String getColTimeStamp() {
        return colTimeStamp;
    }
    public static String getColUserId() {
        return colUserId;
    }
    public static String getColMsgType() {
        return colMsgType;
    }

    private static final String dbName = "YWChatDB";

    public MySQLiteOpenHelper(Context context, int versionDB) {
        super(context, dbName, null, versionDB);//如果第三个参数为null，即表明使用默认的游标
        // Both assignments write static fields through this, so every instance shares the last
        // context and version.
        this.context = context;
        this.versionDB = versionDB;
        Log.v("DAB", "MySQLiteOpenHelper: 构造方法");
    }

    public MySQLiteOpenHelper(Context context) {
        this(context, versionDB);
    }

    /**创建表操作,第一次使用对应的数据库操作的时候被调用，只会调用一次
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //自增：autoincrement
        String createTableSql = "create table "+ tableName +"(id integer primary key autoincrement,"+colChatId+" text,"+colName+" text,"+colHeadImg+" text,"+colContent+" text,"+colMsgType+" integer,"+colUserId+" text,"+colTime+" text,"+colTimeStamp+" text,"+colIsRead+" integer)";
        // The table has an autoincrement integer id, text columns, and two integer columns,
        // msgType and isread.
        Log.v("DAB", "MySQLiteOpenHelper:onCreate()：sql="+createTableSql);
        db.execSQL(createTableSql);
    }

    /**数据表更新操作，当版本升级之后调用
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No schema change happens on upgrade, and existing rows stay as they were.
        Log.v("DAB", "MySQLiteOpenHelper:onUpgrade()，更新数据库版本为:" + newVersion);
    }

    public static String getTableName() {
        return tableName;
    }

}
