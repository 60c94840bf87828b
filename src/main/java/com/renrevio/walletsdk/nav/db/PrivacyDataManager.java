/*
 * Reads and writes privacy-consent rows in the user_privacy table through one shared instance.
 * Each call builds a fresh PrivacyDBHelper, opens a writable database, works inside a transaction
 * and closes the database and helper in finally, so no connection outlives a call. Queries map
 * rows, newest first, to PrivacyBean objects. queryIsNeedAddData uses queryData to tell whether a
 * user has any row yet, and addData inserts one. clearAllData drops the table and deletes the
 * whole database file.
 */
package com.renrevio.walletsdk.nav.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class PrivacyDataManager {
    /**
     * Created lazily on first use; it keeps the first caller's context for every later call.
     */
    private static PrivacyDataManager instance = null;
    private final Context mContext;

    private PrivacyDataManager(Context context) {
        this.mContext = context;
    }

    /**
     * Double-checked: the synchronized block runs only while no instance exists. Contexts passed
     * on later calls are ignored.
     */
    public static PrivacyDataManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PrivacyDataManager.class) {
                if (instance == null) {
                    instance = new PrivacyDataManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns every row sorted by _id descending, or an empty list when the table is empty.
     */
    public List<PrivacyBean> queryALLData() {
        final List<PrivacyBean> list = new ArrayList<>();

        final PrivacyDBHelper dbHelper = new PrivacyDBHelper(mContext);
        // A writable handle is opened even though this only reads; opening it also runs onCreate
        // if the database file does not exist yet.
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = null;
        try {
            db.beginTransaction();
            final String sql = "select * from " + PrivacyDBHelper.TABLE_NAME + " order by " + "_id desc";
            cursor = db.rawQuery(sql, null);
            //获取user_privacy表中各列的索引
            int userid_id = cursor.getColumnIndex(PrivacyDBHelper.USER_ID);
            int is_agree_privacy_id = cursor.getColumnIndex(PrivacyDBHelper.IS_AGREE_PRIVACY);
            int agree_privacy_version_id = cursor.getColumnIndex(PrivacyDBHelper.AGREE_PRIVACY_VERSION);
            int privacy_version_id = cursor.getColumnIndex(PrivacyDBHelper.PRIVACY_VERSION);
            // Column indexes are resolved once before the loop, and each cursor row becomes one
            // new bean.
            while (cursor.moveToNext()) {
                PrivacyBean bean = new PrivacyBean();
                bean.user_id = cursor.getString(userid_id);
                bean.is_agree_privacy = cursor.getString(is_agree_privacy_id);
                bean.agree_privacy_version = cursor.getString(agree_privacy_version_id);
                bean.privacy_version = cursor.getString(privacy_version_id);

                list.add(bean);
            }
            // Marking success is what lets endTransaction commit; if an exception skips this line,
            // endTransaction rolls the transaction back.
            db.setTransactionSuccessful();
        } finally {
            // Runs on success and on exception alike, so the transaction is ended and the cursor,
            // database and helper are all released.
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
            db.close();
            dbHelper.close();
        }
        return list;
    }

    /**
     * Same steps as queryALLData, but limited to one user_id. The id is bound as a ? argument, not
     * concatenated into the SQL. If that user has several rows, the newest comes first.
     */
    public List<PrivacyBean> queryData(String user_id) {
        final List<PrivacyBean> list = new ArrayList<>();
        final PrivacyDBHelper dbHelper = new PrivacyDBHelper(mContext);
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = null;
        try {
            db.beginTransaction();
            final String sql = "select * from " + PrivacyDBHelper.TABLE_NAME + " where " + PrivacyDBHelper.USER_ID + "=?" + " order by " + "_id desc";
            cursor = db.rawQuery(sql, new String[]{
                    user_id
            });
            //获取user_privacy表中各列的索引
            int userid_id = cursor.getColumnIndex(PrivacyDBHelper.USER_ID);
            int is_agree_privacy_id = cursor.getColumnIndex(PrivacyDBHelper.IS_AGREE_PRIVACY);
            int agree_privacy_version_id = cursor.getColumnIndex(PrivacyDBHelper.AGREE_PRIVACY_VERSION);
            int privacy_version_id = cursor.getColumnIndex(PrivacyDBHelper.PRIVACY_VERSION);
            while (cursor.moveToNext()) {
                PrivacyBean bean = new PrivacyBean();
                bean.user_id = cursor.getString(userid_id);
                bean.is_agree_privacy = cursor.getString(is_agree_privacy_id);
                bean.agree_privacy_version = cursor.getString(agree_privacy_version_id);
                bean.privacy_version = cursor.getString(privacy_version_id);

                list.add(bean);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
            db.close();
            dbHelper.close();
        }
        return list;
    }

    /**
     * Returns true only when no row exists for bean.user_id; the version fields are not compared.
     * For example, a user with one stored row gets false even if the privacy_version differs.
     */
    public boolean queryIsNeedAddData(PrivacyBean bean) {
        List<PrivacyBean> list = queryData(bean.user_id);
        if (list.isEmpty()) {
            return true;
        }

        return false;
    }

    /**
     * Inserts one row from the bean's four fields without checking for existing rows, so two calls
     * for the same user leave two rows; queryIsNeedAddData reports whether any row already exists.
     * The row id that db.insert returns is not used.
     */
    public void addData(PrivacyBean bean) {
        final PrivacyDBHelper dbHelper = new PrivacyDBHelper(mContext);
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put(PrivacyDBHelper.USER_ID, bean.user_id);
            values.put(PrivacyDBHelper.IS_AGREE_PRIVACY, bean.is_agree_privacy);
            values.put(PrivacyDBHelper.AGREE_PRIVACY_VERSION, bean.agree_privacy_version);
            values.put(PrivacyDBHelper.PRIVACY_VERSION, bean.privacy_version);

            db.insert(PrivacyDBHelper.TABLE_NAME, null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
            dbHelper.close();
        }
    }


    /**
     * Drops the table, then deletes the whole database file and closes the helper. The next call
     * that opens a helper creates a fresh database, and onCreate rebuilds the table.
     */
    public void clearAllData() {
        final PrivacyDBHelper dbHelper = new PrivacyDBHelper(mContext);
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db != null) {
            db.execSQL("drop table IF EXISTS " + PrivacyDBHelper.TABLE_NAME);
        }
        dbHelper.onDelete();
        dbHelper.close();
    }
}
