/*
 * Opens the event database, with create and upgrade steps that only delegate to the generated
 * DaoMaster.OpenHelper, so schema handling is whatever that parent class does.
 */
package com.zaldevex.ziroombi;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

class ZBIDbOpenHelper extends DaoMaster.OpenHelper {
    public ZBIDbOpenHelper(Context context, String name) {
        super(context, name);
    }

    public ZBIDbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onCreate(Database db) {
        super.onCreate(db);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
    }
}
