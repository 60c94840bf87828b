/*
 * Keeps one SQLite database file for the app, creates its eight tables on a fresh install, and on
 * upgrade adds whichever tables older schema versions lack. Callers get the process-wide helper
 * from getInstance, take a writable handle from getSession and may close it with releaseSession.
 * Every CREATE statement goes through execSqlSafely, so a failing statement is logged and skipped
 * rather than aborting onCreate or onUpgrade. exits lets callers test a name against sqlite_master
 * before touching a table.
 */
package com.garbevia.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.gallera.commonlib.utils.LogUtil2;

public class RoomManagerDbHelper extends SQLiteOpenHelper {
    /**
     * Set lazily by getInstance; all callers share this one helper and the database connection
     * that SQLiteOpenHelper caches inside it.
     */
    private static RoomManagerDbHelper instance = null;
    private static String databaseName = "zi_room_manager.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file and calls onUpgrade when
     * it is higher; the branches in onUpgrade are keyed to stored versions below 13, 13 and 14.
     */
    private static int databaseVersion = 15;

    private RoomManagerDbHelper(Context context) {
        super(context, databaseName, null, databaseVersion);
    }

    /**
     * Synchronized so two threads cannot each construct a helper; only the first caller's context
     * is used, and later contexts are ignored.
     */
    public synchronized static RoomManagerDbHelper getInstance(Context context) {
        if (null == instance) {
            instance = new RoomManagerDbHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    // Every table is created with "if not exists", so upgrades only add what the old version lacks
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Example: a file at version 12 runs update (six tables) and then createExtraTables (two
        // more), so it ends with all eight; a file at 14 gains only inventory_search_history and
        // common_building.
        if (oldVersion < 13) {
            update(db);
            createExtraTables(db);
        } else if (oldVersion == 13) {
            createActionConfigTable(db);
            createAlarmClockTable(db);
            createSearchHistoryTable(db);
            createExtraTables(db);
        } else if (oldVersion == 14) {
            createExtraTables(db);
        } else {
            // Covers stored versions of 15 and above, which only arrive here once databaseVersion
            // is raised; it re-runs both creation groups and relies on if not exists to leave
            // existing tables alone.
            update(db);
            createExtraTables(db);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    /**
     * Callers get null instead of an exception when the database cannot be opened, so the result
     * must be checked before use.
     */
    public SQLiteDatabase getSession() {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
        } catch (Exception e) {
            LogUtil2.e("DbHelper", Log.getStackTraceString(e));
        }
        return db;
    }

    /**
     * Accepts null so getSession's result can be passed straight back.
     */
    public void releaseSession(SQLiteDatabase db) {
        if (db != null) {
            db.close();
        }
    }

    /**
     * Runs only when the file is first created, and covers the same eight tables that the upgrade
     * paths reach between them.
     */
    private void createTables(SQLiteDatabase db) {
        createMsgTable(db);
        createUnregisteredUserTable(db);
        createActionConfigTable(db);
        createAlarmClockTable(db);
        createSearchHistoryTable(db);
        createInventorySearchHistoryTable(db);
        createCommonBuildingTable(db);
        createBusOppMsgTable(db);
    }

    private void createBusOppMsgTable(SQLiteDatabase db) {
        String sql = "create table if not exists busoppmsg (id integer primary key autoincrement, " +
                "title varchar, msg varchar," +
                "extra varchar," +
                "user_id varchar," +
                "time_stamp varchar)";
        execSqlSafely(db, sql);
    }

    private void createAlarmClockTable(SQLiteDatabase db) {
        String sql = "create table if not exists alarmclock (id integer primary key autoincrement, " +
                "title varchar, detail varchar,time timestamp,interval interger,state integer ,tag varchar)";
        execSqlSafely(db, sql);
    }

    private void createMsgTable(SQLiteDatabase db) {
        String sql = "create table if not exists msg (id integer primary key autoincrement, "
                + "msg_id varchar, msg_type integer, msg_second_type integer, msg_third_type integer, user_id varchar, "
                + "user_name varchar, client_user_id varchar, client_user_name varchar, "
                + "client_user_phone varchar, msg_status integer, msg_target integer, "
                + "msg_title varchar, msg_content varchar, time_stamp integer)";
        execSqlSafely(db, sql);
    }

    private void createUnregisteredUserTable(SQLiteDatabase db) {
        String sql = "create table if not exists unregistereduser (id integer primary key autoincrement, "
                + "client_user_id varchar, time_stamp integer)";
        execSqlSafely(db, sql);
    }

    private void createActionConfigTable(SQLiteDatabase db) {
        String sql = "create table if not exists actionconfig(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "id INTEGER , name TEXT , orderId INTEGER , selected SELECTED)";
        execSqlSafely(db, sql);
    }

    private void createSearchHistoryTable(SQLiteDatabase db) {
        String sql = "create table if not exists search_history (id integer primary key autoincrement," +
                "type integer, uid varchar, searchkey varchar, insert_time integer)";
        execSqlSafely(db, sql);
    }

    /**
     * Logs and swallows any SQL error, so one bad statement does not stop the remaining table
     * creations in the same onCreate or onUpgrade pass.
     */
    private void execSqlSafely(SQLiteDatabase db, String sql) {
        try {
            db.execSQL(sql);
        } catch (Exception e) {
            LogUtil2.e("dbmanager", Log.getStackTraceString(e));
        }
    }

    private void createInventorySearchHistoryTable(SQLiteDatabase db) {
        String sql = "create table if not exists inventory_search_history (id integer primary key autoincrement, " +
                "uid varchar, " +
                "searchkey varchar, " +
                "insert_time integer)";
        execSqlSafely(db, sql);
    }

    private void createCommonBuildingTable(SQLiteDatabase db) {
        String sql = "create table if not exists common_building (id integer primary key autoincrement, " +
                "remoteid varchar, uid varchar, " +
                "city_zone_id varchar, city_zone_name varchar, " +
                "building_id varchar, building_name varchar, insert_time integer)";
        execSqlSafely(db, sql);
    }

    /**
     * Matches any sqlite_master entry with that name, so an index or view of the same name also
     * yields true; the cursor is closed in finally even if getCount throws.
     */
    public static boolean exits(SQLiteDatabase db, String tableName) {
        String sql = "select * from sqlite_master where name=?";
        Cursor cursor = db.rawQuery(sql, new String[]{tableName});
        try {
            return cursor.getCount() != 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Public and also called from onUpgrade; creates six of the base tables and leaves
     * inventory_search_history and common_building to createExtraTables.
     */
    public void update(SQLiteDatabase db) {
        createUnregisteredUserTable(db);
        createMsgTable(db);
        createActionConfigTable(db);
        createAlarmClockTable(db);
        createSearchHistoryTable(db);
        createBusOppMsgTable(db);
    }

    private void createExtraTables(SQLiteDatabase db) {
        createInventorySearchHistoryTable(db);
        createCommonBuildingTable(db);
    }
}
