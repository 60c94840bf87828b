/*
 * Stores recent search keywords per uid and numeric type in the search_history table, removing
 * duplicates and trimming old rows when an entry is added. The single shared instance has
 * synchronized methods, so an add, read or clear on it never interleaves with another. Each method
 * gets its handle from RoomManagerDbHelper.getSession and logs database errors instead of
 * throwing. getSearchKey returns keywords newest first by insert_time.
 */
package com.garbevia.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.gallera.commonlib.utils.LogUtil2;

import java.util.ArrayList;

public class SearchHistoryDao {

    /**
     * Created eagerly when the class loads; the synchronized methods all lock on this one object.
     */
    private static SearchHistoryDao instance = new SearchHistoryDao();

    public static SearchHistoryDao getInstance() {
        return instance;
    }

    /**
     * Deletes any existing row with the same keyword first, so searching it again moves it to the
     * front instead of adding a duplicate, then trims older rows and inserts the new one with the
     * current time.
     */
    public synchronized void addMaxFiveSearchHistory(Context context, String uid, String searchKey, int type) {
        SQLiteDatabase db = RoomManagerDbHelper.getInstance(context).getSession();
        Cursor cursor = null;
        Cursor tempCursor = null;
        try {
            cursor = db.rawQuery("select * from search_history where uid = ? And type = ? and searchkey = ?",
                    new String[]{uid, "" + type, searchKey});
            int count = cursor.getCount();
            if (count != 0) {
                db.execSQL("delete from search_history where uid = ? And type = ? and searchkey = ?", new String[]{uid, "" + type, searchKey});
            }

            // Drop older entries so that at most five remain after the insert
            tempCursor = db.rawQuery("select * from search_history where uid = ? And type = ? ", new String[]{uid, "" + type});
            int mCount = tempCursor.getCount();
            // For a count of exactly 5: index starts at 4, the loop runs once, moves to position 0
            // and deletes the first row the query returned, leaving four rows before the insert.
            if (mCount >= 5) {
                int index = tempCursor.getCount() - 1;
                for (; index >= 4; index--) {
                    tempCursor.moveToPosition(4 - index);
                    db.execSQL("delete from search_history where id = ?",
                            new String[]{String.valueOf(tempCursor.getInt(tempCursor.getColumnIndex("id")))});
                }
            }

            // insert_time holds whole seconds, for example 12345 ms / 1000 = 12; getSearchKey
            // sorts on it, so two adds within the same second tie.
            db.execSQL("insert into search_history (uid, searchkey,type , insert_time) values (?, ?, ?,?)",
                    new String[]{uid, searchKey, "" + type, String.valueOf(System.currentTimeMillis() / 1000)});
        } catch (Exception e) {
            LogUtil2.e("dbmanager", Log.getStackTraceString(e));
        } finally {
            // Each cursor is closed in its own try, so a failure closing one still lets the other
            // close.
            if (tempCursor != null) {
                try {
                    tempCursor.close();
                } catch (Exception e) {
                    LogUtil2.e("dbmanager", Log.getStackTraceString(e));
                }
            }
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    LogUtil2.e("dbmanager", Log.getStackTraceString(e));
                }
            }
        }

    }

    /**
     * Returns an empty list rather than null when nothing matches or the query fails.
     */
    public synchronized ArrayList<String> getSearchKey(Context context, String uid, int type) {
        Cursor cursor = null;
        ArrayList<String> searchKeyList = new ArrayList<String>();
        SQLiteDatabase db = RoomManagerDbHelper.getInstance(context).getSession();

        try {
            cursor = db.rawQuery("select searchkey from search_history where uid = ? " + "AND type = ? order by insert_time desc",
                    new String[]{uid, "" + type});
            while (cursor.moveToNext()) {
                searchKeyList.add(cursor.getString(cursor.getColumnIndex("searchkey")));
            }
        } catch (Exception e) {
            LogUtil2.e("dbmanager", Log.getStackTraceString(e));
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    LogUtil2.e("dbmanager", Log.getStackTraceString(e));
                }
            }
        }
        return searchKeyList;

    }

    /**
     * Removes every keyword stored for this uid and type in one statement; errors are logged and
     * the history is left as it was.
     */
    public synchronized void clearSearchHistory(Context context, String uid, int type) {
        SQLiteDatabase db = RoomManagerDbHelper.getInstance(context).getSession();
        try {
            db.execSQL("delete from search_history where uid = ? AND type = ?", new String[]{uid, "" + type});
        } catch (Exception e) {
            LogUtil2.e("dbmanager", Log.getStackTraceString(e));
        }
    }
}
