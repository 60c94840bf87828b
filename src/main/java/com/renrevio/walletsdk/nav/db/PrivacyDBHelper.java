/*
 * Opens the bkjfprivacy.db SQLite database, creates its single user_privacy table the first time
 * the database is opened, and can delete the whole database file.
 */
package com.renrevio.walletsdk.nav.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PrivacyDBHelper extends SQLiteOpenHelper {

    static final String DB_NAME = "bkjfprivacy.db";
    /**
     * onUpgrade is empty, so raising this number runs no migration and leaves existing tables as
     * they are.
     */
    private static final int DB_VERSION = 1;
    static final String TABLE_NAME = "user_privacy";

    static final String USER_ID = "user_id";
    static final String IS_AGREE_PRIVACY = "is_agree_privacy";
    static final String AGREE_PRIVACY_VERSION = "agree_privacy_version";
    static final String PRIVACY_VERSION = "privacy_version";

    private final Context mContext;

    PrivacyDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.mContext = context;
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        // The _id autoincrement column records insertion order, which the queries sort descending
        // to return the newest rows first. The four data columns are plain varchar with no unique
        // constraint, so one user_id can own several rows.
        final String sql = String.format("create table %s(_id integer primary key autoincrement, %s varchar, %s varchar,%s varchar, %s varchar)", TABLE_NAME, USER_ID, IS_AGREE_PRIVACY, AGREE_PRIVACY_VERSION, PRIVACY_VERSION);
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {

    }

    /**
     * Deletes the database file through the context, not just the table; the next helper that
     * opens it runs onCreate again.
     */
    public void onDelete() {
        mContext.deleteDatabase(DB_NAME);
    }
}
