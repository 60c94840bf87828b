/*
 * Stores and reads per-user keyword search history in the search_history table through the shared
 * DatabaseHelper. Reads return keys newest first. A write deletes any equal key for the same uid
 * and type, then inserts it again with the current time, so a repeated search moves to the top
 * instead of duplicating. All three methods are synchronized on the one instance, and each logs
 * database errors instead of throwing.
 */
package com.zaldevex.housekeeperstock.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.gallera.commonlib.utils.LogUtil2;

import java.util.ArrayList;

public class SearchHistoryManager {
    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static SearchHistoryManager searchHistoryManager = new SearchHistoryManager();

    public static SearchHistoryManager getInstance() {
        return searchHistoryManager;
    }

    public synchronized ArrayList<String> getSearchKey(Context mContext, String uid, int type) {
        ArrayList<String> result = new ArrayList<String>();
        SQLiteDatabase session = DatabaseHelper.getInstance(mContext).getSession();
        Cursor c = null;

        try {
            // The type is bound as a string such as "2", and the integer column's affinity makes
            // it compare as the number 2. If getSession returned null, the resulting exception is
            // caught below and an empty list is returned.
            c = session.rawQuery("select searchkey from search_history where uid = ? AND type = ? order by insert_time desc", new String[]{uid, "" + type});
            while (c.moveToNext()) {
                result.add(c.getString(c.getColumnIndex("searchkey")));
            }
        } catch (Exception e) {
            LogUtil2.e("dbmanager", Log.getStackTraceString(e));
        } finally {
            if (c != null) {
                try {
                    c.close();
                } catch (Exception e) {
                    LogUtil2.e("dbmanager", Log.getStackTraceString(e));
                }
            }
        }
        return result;
    }

    public synchronized void clearSearchHistory(Context mContext, String uid, int type) {
        SQLiteDatabase session = DatabaseHelper.getInstance(mContext).getSession();
        try {
            // Removes every key for this uid and type; keys of other types stay.
            session.execSQL("delete from search_history where uid = ? AND type = ?", new String[]{uid, "" + type});
        } catch (Exception e) {
            LogUtil2.e("dbmanager", Log.getStackTraceString(e));
        }
    }

    /**
     * 添加历史搜索
     *
     * @param uid       用户id
     * @param searchKey 搜索关键字
     * @param type      搜索类型
     */
    public synchronized void addSearchHistoryNoLimit(Context mContext, String uid, String searchKey, int type) {
        SQLiteDatabase session = DatabaseHelper.getInstance(mContext).getSession();
        Cursor c = null;

        try {
            c = session.rawQuery("select * from search_history where uid = ? And type = ? and searchkey = ?", new String[]{uid, "" + type, searchKey});
            if (c.getCount() != 0) {
                // Suppose reads give "b","a" and "a" is searched again. The old "a" row is deleted
                // and a new one inserted, so reads then give "a","b".
                session.execSQL("delete from search_history where uid = ? And type = ? and searchkey = ?", new String[]{uid, "" + type, searchKey});
            }

            session.rawQuery("select * from search_history where uid = ? And type = ? ", new String[]{uid, "" + type}).close();
            // insert_time is in seconds, so 1234567 ms is stored as 1234. Nothing trims older
            // rows, so each new distinct key adds a row.
            session.execSQL("insert into search_history (uid, searchkey,type , insert_time) values (?, ?, ?,?)",
                    new String[]{uid, searchKey, "" + type, String.valueOf(System.currentTimeMillis() / 1000)});
        } catch (Exception e) {
            LogUtil2.e("dbmanager", Log.getStackTraceString(e));
        } finally {
            if (c != null) {
                try {
                    c.close();
                } catch (Exception e) {
                    LogUtil2.e("dbmanager", Log.getStackTraceString(e));
                }
            }
        }
    }
}
