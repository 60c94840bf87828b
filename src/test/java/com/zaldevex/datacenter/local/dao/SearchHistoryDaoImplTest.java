package com.zaldevex.datacenter.local.dao;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.zaldevex.datacenter.local.entity.DaoMaster;
import com.zaldevex.datacenter.local.entity.SearchHistoryEntity;

import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Saving a search replaces only an earlier entry of the same words; the others stay. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryDaoImplTest {

    @Test
    public void savingASearchKeepsTheOtherEntries() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        DaoMaster.createAllTables(new StandardDatabase(db), false);
        SearchHistoryDaoImpl dao = new SearchHistoryDaoImpl(new DaoMaster(db).newSession());

        dao.save(new SearchHistoryEntity(null, "朝阳", "110000"));
        dao.save(new SearchHistoryEntity(null, "海淀", "110000"));
        dao.save(new SearchHistoryEntity(null, "海淀", "110000"));

        assertEquals(2, dao.query("110000").size());
    }
}
