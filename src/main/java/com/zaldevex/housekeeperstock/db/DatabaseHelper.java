/*
 * Opens and versions one SQLite file through a single shared SQLiteOpenHelper and defines the
 * schema of its eight local tables. A new file runs createTables. An older file runs onUpgrade,
 * whose branch depends on the stored version. Every create statement uses "if not exists", so
 * running it again leaves an existing table as it is. Callers get a writable database from
 * getSession and close it with releaseSession. Each create goes through execCreateSql, which logs
 * and swallows errors.
 */
package com.zaldevex.housekeeperstock.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.gallera.commonlib.utils.LogUtil2;

public class DatabaseHelper extends SQLiteOpenHelper {
    //数据库名
    private static String dbName = "zi_room_manager.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, with the stored
     * version passed as oldVersion.
     */
    private static int dbVersion = 15;
    private static DatabaseHelper instance = null;//静态

    private DatabaseHelper(Context context) {
        super(context, dbName, null, dbVersion);
    }

    /**
     * Synchronized lazy singleton: only the first call's context builds the helper. Later calls
     * return the same helper and ignore their argument.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every branch ends by creating the inventory search history and common building tables. A
        // file at version 12 gets update plus those two, and one at 13 gets the action config,
        // alarm clock and search history tables plus the two. A file at 14 gets only the two, and
        // any other old version takes the full update path.
        if (oldVersion < 13)
        {
            update(db);

            createInventoryExtraTables(db);
        } else if (oldVersion == 13)
        {
            createActionConfigTable(db);

            createAlarmClockTable(db);

            createSearchHistoryTable(db);

            createInventoryExtraTables(db);
        }
        else if (oldVersion == 14)
        {
            createInventoryExtraTables(db);
        } else {
            update(db);

            createInventoryExtraTables(db);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    /**
     * 使用完,必须调用 session.close()
     *
     * @return SQLiteDatabase
     */
    public SQLiteDatabase getSession() {
        // Returns null instead of throwing when the database cannot be opened, so callers must
        // check the result.
        SQLiteDatabase result = null;
        try {
            result = getWritableDatabase();
        } catch (Exception e) {
            LogUtil2.e("DbHelper", Log.getStackTraceString(e));
        }
        return result;
    }

    public void releaseSession(SQLiteDatabase session) {
        // Accepts null, so it can take whatever getSession returned.
        if (session != null) {
            session.close();
        }
    }

    //创建表
    private void createTables(SQLiteDatabase session) {
        // create msg table
        createMsgTable(session);

        //create unregistereduser table
        createUnregisteredUserTable(session);

        //create ActionConfig table
        createActionConfigTable(session);

        //create AlarmClock table
        createAlarmClockTable(session);

        //create 搜索历史表
        createSearchHistoryTable(session);

        //create 盘客源搜索历史表
        createInventorySearchHistoryTable(session);

        //create 常用楼盘表
        createCommonBuildingTable(session);

        // Creates eight tables in all. onUpgrade reaches the same set of eight through update plus
        // createInventoryExtraTables.
        createBusOppMsgTable(session);
    }

    private void createBusOppMsgTable(SQLiteDatabase session) {
        String tableSql = "create table if not exists busoppmsg (" +
                "id integer primary key autoincrement, " +
                "title varchar, " +              //标题
                "msg varchar," +                //内容
                "extra varchar," +                //扩展字段
                "user_id varchar," +       //用户ID
                "time_stamp varchar" +       //创建时间戳
                ")";

        execCreateSql(session, tableSql);

    }

    //本地提醒表
    private void createAlarmClockTable(SQLiteDatabase session) {
        String tableSql = "create table if not exists alarmclock (" +
                "id integer primary key autoincrement, " +
                "title varchar, " +              //标题
                "detail varchar," +                //内容
                "time timestamp," +       //时间
                "interval interger," +       //时间间隔
                "state integer ," +            //开启状态
                "tag varchar" +
                ")";

        execCreateSql(session, tableSql);

    }

    // 消息表
    private void createMsgTable(SQLiteDatabase session) {
        String tableSql = "create table if not exists msg (" +
                "id integer primary key autoincrement, " +
                "msg_id varchar, " +//消息ID
                "msg_type integer, " +//消息类型
                "msg_second_type integer, " +//消息二级分类
                "msg_third_type integer, " +//消息三级分类
                "user_id varchar, " +//帐户ID
                "user_name varchar, " +//帐户名
                "client_user_id varchar, " +//客户ID
                "client_user_name varchar, " +//客户姓名
                "client_user_phone varchar, " +//客户手机号
                "msg_status integer, " +//消息状态
                "msg_target integer, " +//消息跳转目标
                "msg_title varchar, " +//消息标题
                "msg_content varchar, " +//消息内容
                "time_stamp integer" +//消息创建时间
                ")";
        execCreateSql(session, tableSql);
    }

    // 无客户详情user的客户消息表
    private void createUnregisteredUserTable(SQLiteDatabase session) {
        String tableSql = "create table if not exists unregistereduser (" +
                "id integer primary key autoincrement, " +
                "client_user_id varchar, " +//客户ID
                "time_stamp integer" +//消息创建时间
                ")";
        execCreateSql(session, tableSql);
    }

    // 记录首页今日待办用户可编辑section的顺序
    private void createActionConfigTable(SQLiteDatabase session) {
        // Has two id columns: _id is the autoincrement row key, and id is a separate integer
        // stored with name, orderId and selected.
        String tableSql = "create table if not exists actionconfig(_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER , name TEXT , orderId INTEGER , selected SELECTED)";
        execCreateSql(session, tableSql);
    }

    // 搜索历史表
    private void createSearchHistoryTable(SQLiteDatabase session) {
        // SearchHistoryManager filters this table by uid and type, sorts it by insert_time in
        // seconds and deletes an equal key before inserting. Through that class, each uid, type
        // and searchkey triple is stored at most once.
        String tableSql = "create table if not exists search_history (" +
                "id integer primary key autoincrement," +
                "type integer, " +//搜索类型
                "uid varchar, " +//uid
                "searchkey varchar, " +//搜索关键字
                "insert_time integer" +//插入时间
                ")";
        execCreateSql(session, tableSql);
    }

    /**
     * Errors are logged under the dbmanager tag and not rethrown, so the other create statements
     * in the same pass still run.
     */
    private void execCreateSql(SQLiteDatabase session, String sql) {
        try {
            session.execSQL(sql);
        } catch (Exception e) {
            LogUtil2.e("dbmanager", Log.getStackTraceString(e));
        }
    }

    private void createInventorySearchHistoryTable(SQLiteDatabase session) {
        // Like search_history but with no type column, so entries are separated only by uid.
        String tableSql = "create table if not exists inventory_search_history (" +
                "id integer primary key autoincrement, " +
                "uid varchar, " +//uid
                "searchkey varchar, " +//搜索关键字
                "insert_time integer" +//插入时间
                ")";
        execCreateSql(session, tableSql);
    }

    // 常用楼盘表
    private void createCommonBuildingTable(SQLiteDatabase session) {
        // Each row belongs to a uid. remoteid is a text column kept apart from the local
        // autoincrement id.
        String tableSql = "create table if not exists common_building (" +
                "id integer primary key autoincrement, " +
                "remoteid varchar, " +
                "uid varchar, " +//uid
                "city_zone_id varchar, " +//所在城市片区ID
                "city_zone_name varchar, " +//所在城市片区名称
                "building_id varchar, " +//楼盘ID
                "building_name varchar, " +//楼盘名称
                "insert_time integer" +//插入时间
                ")";
        execCreateSql(session, tableSql);
    }

    /**
     * 判断某张表是否存在
     *
     * @param db        SQLiteDatabase
     * @param tableName 表名
     * @return boolean
     */
    public static boolean exits(SQLiteDatabase db, String tableName) {
        // sqlite_master lists indexes, views and triggers as well as tables, so any schema object
        // with this name counts. The cursor is closed in finally even if getCount throws.
        Cursor cursor = db.rawQuery("select * from sqlite_master where name=?", new String[]{String.valueOf(tableName)});
        try {
            return cursor.getCount() != 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs only the six non-inventory creates; onUpgrade pairs it with createInventoryExtraTables
     * to reach all eight.
     */
    public void update(SQLiteDatabase db) {
        createUnregisteredUserTable(db);

        createMsgTable(db);

        createActionConfigTable(db);

        createAlarmClockTable(db);

        createSearchHistoryTable(db);

        createBusOppMsgTable(db);
    }

    /**
     * Groups the two tables that every onUpgrade branch creates.
     */
    private void createInventoryExtraTables(SQLiteDatabase db) {
        createInventorySearchHistoryTable(db);

        createCommonBuildingTable(db);
    }

}
