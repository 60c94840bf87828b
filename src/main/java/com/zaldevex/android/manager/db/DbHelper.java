/*
 * Owns the app's single SQLite database file. SQLiteOpenHelper callbacks create or upgrade its
 * eight tables, and getSession and releaseSession open and close the connection. Each traced
 * method is split in two. A wrapper builds an AspectJ JoinPoint, packs the receiver, the arguments
 * and the join point into an Object array, and hands a closure over that array to TraceAspect's
 * around advice. A matching static method (getInstanceAdvice, tableExists or a ...Body method)
 * takes those same values in the same order and does the work. The static descriptors must be
 * built by initStaticParts before any wrapper runs.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.utils.LogUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 创建和管理数据库
 *
 */
public class DbHelper extends SQLiteOpenHelper {
    /**
     * The one shared helper, created lazily by getInstanceAdvice. Every later getInstance call
     * gets this same object, whatever context it passes.
     */
    private static DbHelper instance;
    // Join point descriptors for TraceAspect, set up in initStaticParts()
    private static JoinPoint.StaticPart getInstanceStaticPart;
    private static JoinPoint.StaticPart onCreateStaticPart;
    private static JoinPoint.StaticPart onUpgradeStaticPart;
    private static JoinPoint.StaticPart onOpenStaticPart;
    private static JoinPoint.StaticPart releaseSessionStaticPart;
    private static JoinPoint.StaticPart createTablesStaticPart;
    private static JoinPoint.StaticPart createBusoppMsgPushStaticPart;
    private static JoinPoint.StaticPart createAlarmClockTableStaticPart;
    private static JoinPoint.StaticPart createMsgTableStaticPart;
    private static JoinPoint.StaticPart createUnRegisteredUserTableStaticPart;
    private static JoinPoint.StaticPart createActionConfigTableStaticPart;
    private static JoinPoint.StaticPart createSearchHistoryTableStaticPart;
    private static JoinPoint.StaticPart execSqlStaticPart;
    private static JoinPoint.StaticPart createSearchInventoryHistoryTableStaticPart;
    private static JoinPoint.StaticPart createCommonBuildingTableStaticPart;
    private static JoinPoint.StaticPart exitsStaticPart;
    private static JoinPoint.StaticPart updateStaticPart;
    private static JoinPoint.StaticPart mergeUpdateStaticPart;
    /**
     * File name handed to SQLiteOpenHelper. Changing it makes the helper open or create a
     * different file and leaves the existing file untouched.
     */
    private static final String databaseName = "zi_room_manager.db";
    /**
     * Schema version stored in the database file. SQLiteOpenHelper calls onCreate for a new file
     * and onUpgrade when the stored version is lower. Raising this number is therefore how a new
     * schema step reaches databases that are already installed.
     */
    private static int       databaseVersion = 15;

    static {
        // Runs once at class load, so every descriptor field is set before any wrapper reads it.
        initStaticParts();
    }

    /**
     * Builds one static descriptor per traced method, all from a single Factory tied to this
     * class. Each signature lists the method name, declaring class, colon-separated parameter
     * types and names, and return type. Renaming or re-typing a method without updating its entry
     * leaves the trace describing the old signature.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("DbHelper.java", DbHelper.class);
        getInstanceStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("29", "getInstance", "com.zaldevex.android.manager.db.DbHelper",
                "android.content.Context", "context", "", "com.zaldevex.android.manager.db.DbHelper"), 26);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.zaldevex.android.manager.db.DbHelper",
                "android.database.sqlite.SQLiteDatabase", "db", "", "void"), 34);
        createActionConfigTableStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createActionConfigTable", "com.zaldevex.android.manager.db.DbHelper",
                "android.database.sqlite.SQLiteDatabase", "db", "", "void"), 147);
        createSearchHistoryTableStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createSearchHistoryTable", "com.zaldevex.android.manager.db.DbHelper",
                "android.database.sqlite.SQLiteDatabase", "db", "", "void"), 159);
        execSqlStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "execSql", "com.zaldevex.android.manager.db.DbHelper",
                "android.database.sqlite.SQLiteDatabase:java.lang.String", "db:sql", "", "void"), 165);
        createSearchInventoryHistoryTableStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createSearchInventoryHistoryTable", "com.zaldevex.android.manager.db.DbHelper",
                "android.database.sqlite.SQLiteDatabase", "db", "", "void"), 172);
        createCommonBuildingTableStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createCommonBuildingTable", "com.zaldevex.android.manager.db.DbHelper",
                "android.database.sqlite.SQLiteDatabase", "db", "", "void"), 180);
        exitsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "exits", "com.zaldevex.android.manager.db.DbHelper",
                "android.database.sqlite.SQLiteDatabase:java.lang.String", "db:table", "", "boolean"), 190);
        updateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "update", "com.zaldevex.android.manager.db.DbHelper",
                "android.database.sqlite.SQLiteDatabase", "db", "", "void"), 202);
        mergeUpdateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "mergeUpdate", "com.zaldevex.android.manager.db.DbHelper",
                "android.database.sqlite.SQLiteDatabase", "db", "", "void"), 222);
        onUpgradeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onUpgrade", "com.zaldevex.android.manager.db.DbHelper",
                "android.database.sqlite.SQLiteDatabase:int:int", "db:oldVersion:newVersion", "", "void"), 40);
        onOpenStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onOpen", "com.zaldevex.android.manager.db.DbHelper",
                "android.database.sqlite.SQLiteDatabase", "db", "", "void"), 60);
        releaseSessionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "releaseSession", "com.zaldevex.android.manager.db.DbHelper",
                "android.database.sqlite.SQLiteDatabase", "sdb", "", "void"), 85);
        createTablesStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createTables", "com.zaldevex.android.manager.db.DbHelper",
                "android.database.sqlite.SQLiteDatabase", "db", "", "void"), 91);
        createBusoppMsgPushStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createBusoppMsgPush", "com.zaldevex.android.manager.db.DbHelper",
                "android.database.sqlite.SQLiteDatabase", "db", "", "void"), 106);
        createAlarmClockTableStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createAlarmClockTable", "com.zaldevex.android.manager.db.DbHelper",
                "android.database.sqlite.SQLiteDatabase", "db", "", "void"), 117);
        createMsgTableStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createMsgTable", "com.zaldevex.android.manager.db.DbHelper",
                "android.database.sqlite.SQLiteDatabase", "db", "", "void"), 123);
        createUnRegisteredUserTableStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createUnRegisteredUserTable", "com.zaldevex.android.manager.db.DbHelper",
                "android.database.sqlite.SQLiteDatabase", "db", "", "void"), 136);
    }

    /**
     * Creates the singleton on first use with the first context it sees. It takes no lock of its
     * own; getInstance is synchronized on the class. A later call with a different context still
     * returns the first helper.
     */
    static final DbHelper getInstanceAdvice(Context context, JoinPoint jp)
    {
        if (instance == null) {
            instance = new DbHelper(context);
        }
        return instance;
    }


    /**
     * Private, so only getInstanceAdvice constructs a helper. A null CursorFactory makes
     * SQLiteOpenHelper use its default cursors.
     */
    private DbHelper(Context context) {
        super(context, databaseName, null, databaseVersion);
    }

    public static synchronized DbHelper getInstance(Context context) {
        try {
            // getInstance is static, so the join point has no this or target, and the context is
            // its only argument.
            JoinPoint jp = Factory.makeJP(getInstanceStaticPart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, jp};
            // The value returned by the around advice is the helper and is cast back here. Any
            // Throwable from the advice goes through rethrow unchanged.
            return (DbHelper) aspect.around(new ContextDatabaseInvocation(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * SQLiteOpenHelper calls onCreate only for a new database file, so creating every table here
     * gives the full schema at databaseVersion.
     */
    static final void onCreateBody(DbHelper helper, SQLiteDatabase db, JoinPoint jp) {
        helper.createTables(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            JoinPoint jp = Factory.makeJP(onCreateStaticPart, this, this, db);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, db, jp};
            aspect.around(new DatabaseAInvocation(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Chooses steps by oldVersion alone; newVersion is ignored. Every create statement uses "if
     * not exists", so tables already present are left as they are and only missing ones are added.
     * Example: a version 13 database moving to 15 gets actionconfig, alarmclock and
     * search_history, then mergeUpdate adds inventory_search_history and common_building. On that
     * path msg, unregistereduser and busoppmsg are not created.
     */
    static final void onUpgradeBody(DbHelper helper, SQLiteDatabase db, int oldVersion, int newVersion, JoinPoint jp) {
        // Below 13, update followed by mergeUpdate creates all eight tables.
        if (oldVersion < 13) {
            helper.update(db);
            helper.mergeUpdate(db);
        } else if (oldVersion == 13) {
            helper.createActionConfigTable(db);
            helper.createAlarmClockTable(db);
            helper.createSearchHistoryTable(db);
            helper.mergeUpdate(db);
        } else if (oldVersion == 14) {
            helper.mergeUpdate(db);
        } else {
            helper.update(db);
            helper.mergeUpdate(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            JoinPoint jp = Factory.makeJP(onUpgradeStaticPart, this, this,
                    new Object[]{db, Conversions.intObject(oldVersion), Conversions.intObject(newVersion)});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, db, Conversions.intObject(oldVersion), Conversions.intObject(newVersion), jp};
            aspect.around(new DatabaseIntPairInvocation(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onOpenBody(DbHelper helper, SQLiteDatabase db, JoinPoint jp) {
        // A static body cannot call super, so it goes through superOnOpen to keep
        // SQLiteOpenHelper's own onOpen behaviour.
        helper.superOnOpen(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        try {
            JoinPoint jp = Factory.makeJP(onOpenStaticPart, this, this, db);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, db, jp};
            aspect.around(new DatabaseBInvocation(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The only public method here with no join point. SQLiteOpenHelper's getWritableDatabase opens
     * the file, creating or upgrading it first when needed. Any exception is logged and the method
     * returns null instead, so callers must check for null.
     */
    public SQLiteDatabase getSession() {
        SQLiteDatabase session = null;
        try {
            session = this.getWritableDatabase();
        } catch (Exception e) {
            LogUtils.e("DbHelper", Log.getStackTraceString(e));
        }
        return session;
    }

    /**
     * 释放一个数据库session
     */
    public void releaseSession(SQLiteDatabase sdb) {
        try {
            JoinPoint jp = Factory.makeJP(releaseSessionStaticPart, this, this, sdb);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, sdb, jp};
            aspect.around(new DatabaseCInvocation(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A null database is skipped, so a null result from getSession can be passed straight back.
     * After a close, the next getSession opens the database again through SQLiteOpenHelper.
     */
    static final void releaseSessionBody(DbHelper helper, SQLiteDatabase sdb, JoinPoint jp) {
        if (sdb != null) {
            sdb.close();
        }
    }

    private void createTables(SQLiteDatabase db) {
        try {
            JoinPoint jp = Factory.makeJP(createTablesStaticPart, this, this, db);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, db, jp};
            aspect.around(new DatabaseDInvocation(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Full schema for a new file: all eight tables, each created through execSql. If one statement
     * fails, it is logged and the remaining tables are still created.
     */
    static final void createTablesBody(DbHelper helper, SQLiteDatabase db, JoinPoint jp) {
        helper.createMsgTable(db);
        helper.createUnRegisteredUserTable(db);
        helper.createActionConfigTable(db);
        helper.createAlarmClockTable(db);
        helper.createSearchHistoryTable(db);
        helper.createSearchInventoryHistoryTable(db);
        helper.createCommonBuildingTable(db);
        helper.createBusoppMsgPush(db);
    }

    private void createBusoppMsgPush(SQLiteDatabase db) {
        try {
            JoinPoint jp = Factory.makeJP(createBusoppMsgPushStaticPart, this, this, db);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, db, jp};
            aspect.around(new DatabaseEInvocation(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void createBusoppMsgPushBody(DbHelper helper, SQLiteDatabase db, JoinPoint jp) {
        // Every column is declared varchar, so time_stamp here gets text affinity, unlike the
        // integer time_stamp in msg and unregistereduser.
        String sql = "create table if not exists busoppmsg (id integer primary key autoincrement, " +
                "title varchar, msg varchar,extra varchar,user_id varchar,time_stamp varchar)";
        helper.execSql(db, sql);
    }

    private void createAlarmClockTable(SQLiteDatabase db) {
        try {
            JoinPoint jp = Factory.makeJP(createAlarmClockTableStaticPart, this, this, db);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, db, jp};
            aspect.around(new DatabaseFInvocation(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void createAlarmClockTableBody(DbHelper helper, SQLiteDatabase db, JoinPoint jp) {
        String sql = "create table if not exists alarmclock (id integer primary key autoincrement, "
                + "title varchar, detail varchar,time timestamp,interval interger,state integer ,tag varchar)";
        helper.execSql(db, sql);
    }

    private void createMsgTable(SQLiteDatabase db) {
        try {
            JoinPoint jp = Factory.makeJP(createMsgTableStaticPart, this, this, db);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, db, jp};
            aspect.around(new DatabaseGInvocation(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void createMsgTableBody(DbHelper helper, SQLiteDatabase db, JoinPoint jp) {
        String sql = "create table if not exists msg (id integer primary key autoincrement, " + "msg_id varchar, " + "msg_type integer, " + "msg_second_type integer, " + "msg_third_type integer, " + "user_id varchar, " + "user_name varchar, " + "client_user_id varchar, " + "client_user_name varchar, " + "client_user_phone varchar, " + "msg_status integer, " + "msg_target integer, " + "msg_title varchar, "
                + "msg_content varchar, " + "time_stamp integer" + ")";
        helper.execSql(db, sql);
    }

    private void createUnRegisteredUserTable(SQLiteDatabase db) {
        try {
            JoinPoint jp = Factory.makeJP(createUnRegisteredUserTableStaticPart, this, this, db);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, db, jp};
            aspect.around(new DatabaseHInvocation(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void createUnRegisteredUserTableBody(DbHelper helper, SQLiteDatabase db, JoinPoint jp) {
        String sql = "create table if not exists unregistereduser (id integer primary key autoincrement, " + "client_user_id varchar, " + "time_stamp integer)";
        helper.execSql(db, sql);
    }

    private void createActionConfigTable(SQLiteDatabase db) {
        try {
            JoinPoint jp = Factory.makeJP(createActionConfigTableStaticPart, this, this, db);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, db, jp};
            aspect.around(new DatabaseIInvocation(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void createActionConfigTableBody(DbHelper helper, SQLiteDatabase db, JoinPoint jp) {
        // _id is the autoincrement key, so id remains an ordinary integer column with its own
        // values.
        String sql = "create table if not exists actionconfig(_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER , name TEXT , orderId INTEGER , selected SELECTED)";
        helper.execSql(db, sql);
    }

    private void createSearchHistoryTable(SQLiteDatabase db) {
        try {
            JoinPoint jp = Factory.makeJP(createSearchHistoryTableStaticPart, this, this, db);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, db, jp};
            aspect.around(new DatabaseJInvocation(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void createSearchHistoryTableBody(DbHelper helper, SQLiteDatabase db, JoinPoint jp) {
        String sql = "create table if not exists search_history (id integer primary key autoincrement,type integer, uid varchar, searchkey varchar, insert_time integer)";
        helper.execSql(db, sql);
    }

    private void execSql(SQLiteDatabase db, String sql) {
        try {
            // Both db and sql become join point arguments, in parameter order.
            JoinPoint jp = Factory.makeJP(execSqlStaticPart, this, this, db, sql);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, db, sql, jp};
            aspect.around(new DatabaseStringAInvocation(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Catches any Exception from execSQL and only logs it. onCreate and onUpgrade never see a
     * failed statement and go on to the next one, so a missing table shows up only in the log or
     * at later use.
     */
    static final void execSqlBody(DbHelper helper, SQLiteDatabase db, String sql, JoinPoint jp) {
        try {
            db.execSQL(sql);
        } catch (Exception e) {
            LogUtils.e("dbmanager", Log.getStackTraceString(e));
        }
    }

    private void createSearchInventoryHistoryTable(SQLiteDatabase db) {
        try {
            JoinPoint jp = Factory.makeJP(createSearchInventoryHistoryTableStaticPart, this, this, db);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, db, jp};
            aspect.around(new DatabaseKInvocation(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void createSearchInventoryHistoryTableBody(DbHelper helper, SQLiteDatabase db, JoinPoint jp) {
        String sql = "create table if not exists inventory_search_history (id integer primary key autoincrement, uid varchar, searchkey varchar, insert_time integer)";
        helper.execSql(db, sql);
    }

    private void createCommonBuildingTable(SQLiteDatabase db) {
        try {
            JoinPoint jp = Factory.makeJP(createCommonBuildingTableStaticPart, this, this, db);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, db, jp};
            aspect.around(new DatabaseLInvocation(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void createCommonBuildingTableBody(DbHelper helper, SQLiteDatabase db, JoinPoint jp) {
        String sql = "create table if not exists common_building (id integer primary key autoincrement, remoteid varchar, uid varchar, city_zone_id varchar, city_zone_name varchar, building_id varchar, building_name varchar, insert_time integer)";
        helper.execSql(db, sql);
    }

    public static boolean exits(SQLiteDatabase db, String table){
        try {
            JoinPoint jp = Factory.makeJP(exitsStaticPart, null, null, db, table);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {db, table, jp};
            // The advice returns the answer boxed, and Conversions.booleanValue unboxes it for the
            // caller.
            return Conversions.booleanValue(aspect.around(new DatabaseStringBooleanInvocation(args).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Looks the name up in sqlite_master, which lists tables, indexes, views and triggers alike,
     * so any schema object with that name counts. String.valueOf turns a null table into the text
     * "null", so exits(db, null) searches for an object named null.
     */
    static final boolean tableExists(SQLiteDatabase db, String table, JoinPoint jp)
    {
        Cursor cursor = db.rawQuery("select * from sqlite_master where name=?", new String[]{String.valueOf(table)});
        try {
            return cursor.getCount() != 0;
        } finally {
            // Closed in finally so the cursor is released even when getCount throws.
            cursor.close();
        }
    }

    /**
     * The same tables as createTablesBody except inventory_search_history and common_building.
     * onUpgrade always follows update with mergeUpdate to add those two.
     */
    static final void updateBody(DbHelper helper, SQLiteDatabase db, JoinPoint jp) {
        helper.createUnRegisteredUserTable(db);
        helper.createMsgTable(db);
        helper.createActionConfigTable(db);
        helper.createAlarmClockTable(db);
        helper.createSearchHistoryTable(db);
        helper.createBusoppMsgPush(db);
    }

    /**
     * Public, so it can run outside onUpgrade too. Because every statement uses "if not exists",
     * running it again only adds tables that are missing.
     */
    public void update(SQLiteDatabase db) {
        try {
            JoinPoint jp = Factory.makeJP(updateStaticPart, this, this, db);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, db, jp};
            aspect.around(new DatabaseMInvocation(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void mergeUpdate(SQLiteDatabase db) {
        try {
            JoinPoint jp = Factory.makeJP(mergeUpdateStaticPart, this, this, db);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, db, jp};
            aspect.around(new DatabaseNInvocation(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The two tables that every onUpgrade branch ends by creating.
     */
    static final void mergeUpdateBody(DbHelper helper, SQLiteDatabase db, JoinPoint jp) {
        helper.createSearchInventoryHistoryTable(db);
        helper.createCommonBuildingTable(db);
    }

    // Rethrows whatever the advice threw without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException. The erased cast throws the original
        // Throwable, checked or not, unchanged. The declared return type only lets callers write
        // "throw rethrow(...)" so the compiler treats the branch as ending there.
        throw (T) thrown;
    }

    // Lets the static onOpen body reach SQLiteOpenHelper.onOpen
    private void superOnOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

}
