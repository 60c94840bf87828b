package com.zaldevex.ziroomcustomer.im.db;

import static org.junit.Assert.assertNotEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A database stored at schema version 1 is brought to the current schema when it is opened. */
@RunWith(RobolectricTestRunner.class)
public class IMDbOpenHelperTest {

    @Test
    public void upgradeFromVersion1AddsTheConversationColumns() {
        String name = "im_version1.db";
        // the conversation table as version 1 had it, before 3-to-4 added businessExt and lastReadTime
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath(name), null);
        old.execSQL("CREATE TABLE \"IMCONVERSATION_LIST_ENTITY\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"userid\" TEXT,\"conversationkey\" TEXT,\"ext\" TEXT,\"unReadCount\" INTEGER NOT NULL);");
        old.execSQL("CREATE TABLE \"IMUSER_INFO_ENTITY\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,\"KEY\" TEXT,\"DATA\" TEXT);");
        old.setVersion(1);
        old.close();

        Database db = new IMDbOpenHelper(RuntimeEnvironment.getApplication(), name).getWritableDb();
        try (Cursor cursor = db.rawQuery("SELECT * FROM IMCONVERSATION_LIST_ENTITY", null)) {
            assertNotEquals(-1, cursor.getColumnIndex("businessExt"));
            assertNotEquals(-1, cursor.getColumnIndex("lastReadTime"));
        }
    }
}
