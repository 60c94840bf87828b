/*
 * Entry point of the greenDAO schema for the route history table: it registers the DAO, opens
 * sessions over a database, and supplies open helpers that create or rebuild tables at schema
 * version 14. A caller opens a Database through an OpenHelper, wraps it in a DaoMaster, then calls
 * newSession to get DaoSession2 instances built from the DAO configuration registered in the
 * constructor.
 */
package com.zaldevex.commonlib.map.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed to every OpenHelper; raising it makes the helper run onUpgrade on databases created
     * at a lower version.
     */
    public static final int SCHEMA_VERSION = 14;

	public static void createAllTables(Database db, boolean ifNotExists) {
        RouteHistoryEntityDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        RouteHistoryEntityDao.dropTable(db, ifExists);
    }
    
    /**
     * Opens through DevOpenHelper, so any version change drops and recreates the table and loses
     * stored rows.
     */
    public static DaoSession2 newDevSession(Context context, String name) {
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap, which each newSession reads; a DAO not registered here
        // cannot be built by a session.
        registerDaoClass(RouteHistoryEntityDao.class);
    }

    public DaoSession2 newSession() {
        // Defaults to a session-wide identity scope.
        return new DaoSession2(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession2 newSession(IdentityScopeType type) {
        return new DaoSession2(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes ifNotExists false, so creation fails if the table already exists; onCreate
            // runs only for a new database file.
            createAllTables(db, false);
        }
    }

    /**
     * Drops all tables on upgrade and recreates them.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping with IF EXISTS before onCreate lets the rebuild run even when the table is
            // absent.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
