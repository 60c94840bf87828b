/*
 * Open helper used by RouteHistoryDbManager that upgrades without dropping data: it adds the route
 * history table only when missing and only logs downgrades.
 */
package com.zaldevex.commonlib.map.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

public class RouteHistoryOpenHelper extends DaoMaster.OpenHelper {

    public RouteHistoryOpenHelper(Context context, String name) {
        super(context, name);
    }

    public RouteHistoryOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }


    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        System.out.println(String.format("onUpgrade %d to %d", oldVersion, newVersion));
        // Cases 1 to 12 fall through to one createTable with IF NOT EXISTS, so existing rows
        // survive; upgrading from 5 to 14 adds the table if absent, while any other old version,
        // such as 13, changes nothing.
        switch (oldVersion){
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                RouteHistoryEntityDao.createTable(db, true);
        }
    }


    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Overriding replaces the SQLiteOpenHelper default, which throws on downgrade; here a
        // downgrade only prints both versions.
        System.out.println(String.format("onDowngrade %d to %d", oldVersion, newVersion));
    }
}
