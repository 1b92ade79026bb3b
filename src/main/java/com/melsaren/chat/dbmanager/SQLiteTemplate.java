/*
 * Keeps shared database handles in static fields, created lazily, and offers static insert,
 * delete, query and update calls on the chat-message table. Each operation first calls
 * getDbHelper, which builds a helper from the static context. It then calls getSqliteDatabase,
 * which needs that helper. So a context must be set through setContext or the one-argument
 * constructor before any call. Query methods map each cursor row back into a ChatBean using the
 * column names from MySQLiteOpenHelper.
 */
package com.melsaren.chat.dbmanager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.melsaren.chat.chatutils.ChatBean;

import java.util.ArrayList;
import java.util.List;

public class SQLiteTemplate extends MySQLiteOpenHelper{

    /**
     * This is separate from the parent's private static context. Only setContext and the
     * one-argument constructor set it, and getDbHelper reads it.
     */
    private static Context context;

    public SQLiteTemplate(Context context, int versionDB) {
        super(context, versionDB);
    }

    public SQLiteTemplate(Context context) {
        super(context);
        this.context = context;
    }

    public static void setContext(Context mContext) {
        context = mContext;
    }

    private static MySQLiteOpenHelper dbHelper;
    public static MySQLiteOpenHelper getDbHelper() {
        // The helper is created once and reused. A null context at that moment is passed straight
        // to the helper.
        if(dbHelper==null)dbHelper = new MySQLiteOpenHelper(context);
        return dbHelper;
    }

    //获取数据库对象
    private static SQLiteDatabase sqliteDatabase;
    public static SQLiteDatabase getSqliteDatabase() {
        // Depends on dbHelper already being set by getDbHelper. The return line fetches the
        // writable database again on every call and stores it.
        if(sqliteDatabase==null)sqliteDatabase = dbHelper.getWritableDatabase();
        return sqliteDatabase = dbHelper.getWritableDatabase();
    }

    //执行sql
    public static void getSqliteDatabase(String sql) {
        // Runs on the cached field directly, so getSqliteDatabase() must have run earlier.
        sqliteDatabase.execSQL(sql);
    }

    //添加
    public static void insertChat(ChatBean chatInfo){
        Log.e("test", "存数据");
        getDbHelper();
        getSqliteDatabase();
        ContentValues values = new ContentValues();
        values.put(MySQLiteOpenHelper.getColChatId(),chatInfo.getChat_id());
        values.put(MySQLiteOpenHelper.getColHeadImg(),chatInfo.getHeadImg());
        values.put(MySQLiteOpenHelper.getColName(),chatInfo.getName());
        values.put(MySQLiteOpenHelper.getColContent(),chatInfo.getContent());
        values.put(MySQLiteOpenHelper.getColMsgType(),chatInfo.getCont_type());
        values.put(MySQLiteOpenHelper.getColTime(),chatInfo.getTime());
        values.put(MySQLiteOpenHelper.getColTimeStamp(),chatInfo.getTime_stamp());
        values.put(MySQLiteOpenHelper.getColUserId(),chatInfo.getUser_id());
        values.put(MySQLiteOpenHelper.getColIsRead(),chatInfo.getIsRead());
        // id is left out of values, so SQLite assigns the next autoincrement value. The returned
        // row id is not used.
        getSqliteDatabase().insert(MySQLiteOpenHelper.getTableName(), null, values);
        values.clear();
    }

    //删除
    public static void deletChat(String chat_id){
        getDbHelper();
        getSqliteDatabase();
        String deleteSql ="delete from "+ MySQLiteOpenHelper.getTableName()+" where chatid=?";
        // chat_id is bound as a parameter, and every row of that chat is removed.
        sqliteDatabase.execSQL(deleteSql,new Object[]{chat_id});
    }

    //删除
    public static void deletChat(String chat_id,String content){
        getDbHelper();
        getSqliteDatabase();
        // Removes only rows whose chat and content both match exactly. Several messages with the
        // same text in one chat are all removed.
        String deleteSql ="delete from "+ MySQLiteOpenHelper.getTableName()+" where chatid=? and content=?";
        sqliteDatabase.execSQL(deleteSql,new Object[]{
                chat_id,content,
        });
    }

    //查询
    public static List<ChatBean> qureyChat(String chat_id){
        getDbHelper();
        getSqliteDatabase();
        String sql = "select * from "+ MySQLiteOpenHelper.getTableName()+" where chatid=?";
        Cursor cursor = getSqliteDatabase().rawQuery(sql, new String[]{chat_id
        });
        List<ChatBean> list = new ArrayList<>();
        // Rows come back in SQLite's scan order. An unmatched chat_id yields an empty list, not
        // null.
        while(cursor.moveToNext()){
            ChatBean chat = new ChatBean();
            chat.setChat_id(cursor.getString(cursor.getColumnIndex(MySQLiteOpenHelper.getColChatId())));
            chat.setHeadImg(cursor.getString(cursor.getColumnIndex(MySQLiteOpenHelper.getColHeadImg())));
            chat.setName(cursor.getString(cursor.getColumnIndex(MySQLiteOpenHelper.getColName())));
            chat.setContent(cursor.getString(cursor.getColumnIndex(MySQLiteOpenHelper.getColContent())));
            chat.setCont_type(cursor.getInt(cursor.getColumnIndex(MySQLiteOpenHelper.getColMsgType())));
            chat.setTime(cursor.getString(cursor.getColumnIndex(MySQLiteOpenHelper.getColTime())));
            chat.setTime_stamp(cursor.getString(cursor.getColumnIndex(MySQLiteOpenHelper.getColTimeStamp())));
            chat.setIsRead(cursor.getInt(cursor.getColumnIndex(MySQLiteOpenHelper.getColIsRead())));
            chat.setUser_id(cursor.getInt(cursor.getColumnIndex(MySQLiteOpenHelper.getColUserId())));
            list.add(chat);
        }
        cursor.close();
        return list;
    }

    //查询
    public static ChatBean qureyOneChat(String chat_id){
        getDbHelper();
        getSqliteDatabase();
        // Sorting by id descending and taking one row returns the most recently inserted message
        // of the chat.
        String sql = "select * from "+ MySQLiteOpenHelper.getTableName()+" where chatid=? order by id desc limit 0,1";
        Cursor cursor = getSqliteDatabase().rawQuery(sql, new String[]{chat_id
        });
        // The bean is created before the loop, so with no matching row the caller gets a ChatBean
        // with only its default values, never null.
        ChatBean chat = new ChatBean();
        int i=0;
        // The limit already caps results at one row, and i<1 also stops after the first pass.
        while(cursor.moveToNext() && i<1){
            chat.setChat_id(cursor.getString(cursor.getColumnIndex(MySQLiteOpenHelper.getColChatId())));
            chat.setHeadImg(cursor.getString(cursor.getColumnIndex(MySQLiteOpenHelper.getColHeadImg())));
            chat.setName(cursor.getString(cursor.getColumnIndex(MySQLiteOpenHelper.getColName())));
            chat.setContent(cursor.getString(cursor.getColumnIndex(MySQLiteOpenHelper.getColContent())));
            chat.setCont_type(cursor.getInt(cursor.getColumnIndex(MySQLiteOpenHelper.getColMsgType())));
            chat.setTime(cursor.getString(cursor.getColumnIndex(MySQLiteOpenHelper.getColTime())));
            chat.setTime_stamp(cursor.getString(cursor.getColumnIndex(MySQLiteOpenHelper.getColTimeStamp())));
            chat.setIsRead(cursor.getInt(cursor.getColumnIndex(MySQLiteOpenHelper.getColIsRead())));
            chat.setUser_id(cursor.getInt(cursor.getColumnIndex(MySQLiteOpenHelper.getColUserId())));
            i++;
        }
        cursor.close();
        return chat;
    }


    //修改
    public static void changeChat(String chat_id){
        getDbHelper();
        getSqliteDatabase();
        // Marks every row of the chat as read by setting isread to 1.
        sqliteDatabase.execSQL("update " + MySQLiteOpenHelper.getTableName() + " set " + MySQLiteOpenHelper.getColIsRead() + "=1 where " + MySQLiteOpenHelper.getColChatId() + "=?", new Object[]{chat_id});
    }

    //清空全部
    public static void clearTable(){
        getDbHelper();
        getSqliteDatabase();
        // Deletes all rows but keeps the table, so autoincrement ids keep counting from their
        // highest value.
        sqliteDatabase.execSQL("delete from " + MySQLiteOpenHelper.getTableName());
    }

}
