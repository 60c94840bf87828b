package com.zaldevex.datacenter.local.dao;

import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.zaldevex.datacenter.local.entity.AdvertisementEntity;
import com.zaldevex.datacenter.local.entity.DaoMaster;

import java.util.Collections;

import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** delete removes the advertisement's row. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementDaoImplTest {

    @Test
    public void deleteRemovesTheRow() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        DaoMaster.createAllTables(new StandardDatabase(db), false);
        AdvertisementDaoImpl dao = new AdvertisementDaoImpl(new DaoMaster(db).newSession());
        AdvertisementEntity ad = new AdvertisementEntity();
        ad.setId(1L);
        ad.setImg("https://img/ad1.png");
        dao.save(Collections.singletonList(ad));

        dao.delete(ad);

        assertNull(dao.query(1L));
    }
}
