package com.zaldevex.android.manager.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.jaltero.baselibrary.bean.ActionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's function pool kept on the phone: one row per function (id, name, orderId,
 * selected). Rows come back as column name to text maps.
 */
public class ActionCacheDao {

    private static final String DB_NAME = "action_cache.db";

    private static final int DB_VERSION = 1;

    private static final String TABLE = "action_cache";

    private static final String[] COLUMNS = {"id", "name", "orderId", "selected"};

    private final SQLiteOpenHelper helper;

    public ActionCacheDao(Context context) {
        helper = new SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                        + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, name TEXT, orderId TEXT, selected TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Rows matching the selection (with "?" for each of selectionArgs); an empty selection reads
     * every row. Rows come in the order they were stored.
     */
    public List<Map<String, String>> listCache(String selection, String[] selectionArgs) {
        List<Map<String, String>> rows = new ArrayList<>();
        boolean all = TextUtils.isEmpty(selection);
        Cursor cursor = helper.getReadableDatabase().query(TABLE, COLUMNS, all ? null : selection,
                all ? null : selectionArgs, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                Map<String, String> row = new HashMap<>();
                for (int i = 0; i < COLUMNS.length; i++) {
                    row.put(COLUMNS[i], cursor.getString(i));
                }
                rows.add(row);
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    /** Stores the function as a new row. */
    public void addCache(ActionBean action) {
        ContentValues values = new ContentValues();
        values.put("id", String.valueOf(action.getId()));
        values.put("name", action.getName());
        values.put("orderId", String.valueOf(action.getOrderId()));
        values.put("selected", String.valueOf(action.getSelected()));
        helper.getWritableDatabase().insert(TABLE, null, values);
    }

    /** Removes every row. */
    public void clearFeedTable() {
        helper.getWritableDatabase().delete(TABLE, null, null);
    }
}
