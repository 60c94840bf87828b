/*
 * Supplies step-by-step schema migrations for the greenDAO database. onUpgrade switches on the
 * stored version and falls through every later case, so each version's step runs in order up to
 * the newest; newVersion is only logged. Tables are made with greenDAO's createTable with
 * ifNotExists set to true, so creating an existing table again does nothing. Each ALTER block
 * catches SQLException, so a failed column add is printed and the migration carries on.
 * onDowngrade only logs, which replaces SQLiteOpenHelper's default of throwing and leaves the
 * schema as it is.
 */
package com.zaldevex.datacenter.local;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.zaldevex.datacenter.local.entity.AbTestEntityDao;
import com.zaldevex.datacenter.local.entity.AdvertisementEntityDao;
import com.zaldevex.datacenter.local.entity.ChatSearchEntityDao;
import com.zaldevex.datacenter.local.entity.ContractInfoEntityDao;
import com.zaldevex.datacenter.local.entity.DaoMaster;
import com.zaldevex.datacenter.local.entity.HouseListBizCircleEntityDao;
import com.zaldevex.datacenter.local.entity.HouseListResBlockEntityDao;
import com.zaldevex.datacenter.local.entity.RentSearchEntityDao;
import com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntityDao;
import com.zaldevex.datacenter.local.entity.SearchHistoryEntityDao;
import com.zaldevex.datacenter.local.entity.ZaldevexBIEntityDao;
import com.zaldevex.datacenter.local.entity.ZaldevexEntityDao;

import org.greenrobot.greendao.database.Database;

public class DbOpenHelper extends DaoMaster.OpenHelper {


    public DbOpenHelper(Context context, String name) {
        super(context, name);
    }

    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        System.out.println(String.format("onUpgrade %d to %d", oldVersion, newVersion));
        // 各分支无break，从旧版本起依次执行之后所有版本的升级
        switch (oldVersion) {
            // Only version 1 drops t_table. An oldVersion that matches no case, such as 0 or
            // anything above 16, changes nothing.
            case 1:
                db.execSQL("DROP TABLE IF EXISTS t_table");
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                // Versions 2 to 6 share this step. Example: oldVersion 5 adds the V7 column here,
                // then the V8 column, then every later step.
                try {
                    String sql = String.format("ALTER TABLE %s ADD %s TEXT", "t_contract", ContractInfoEntityDao.Properties.ColumnAddedInV7.columnName);
                    db.execSQL(sql);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            case 7:
                try {
                    String sql = String.format("ALTER TABLE %s ADD %s TEXT", "t_contract", ContractInfoEntityDao.Properties.ColumnAddedInV8.columnName);
                    db.execSQL(sql);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            case 8:
            case 9:
            case 10:
                // These two tables are created again under case 12, where ifNotExists makes the
                // second call do nothing.
                HouseListBizCircleEntityDao.createTable(db, true);
                HouseListResBlockEntityDao.createTable(db, true);
            case 11:
                ResBlockRouteHistoryEntityDao.createTable(db, true);
            case 12:
                // Creates each of these older tables if it is absent, so a database entering at 12
                // without some of them gets them here.
                ChatSearchEntityDao.createTable(db, true);
                ContractInfoEntityDao.createTable(db, true);
                HouseListBizCircleEntityDao.createTable(db, true);
                HouseListResBlockEntityDao.createTable(db, true);
                RentSearchEntityDao.createTable(db, true);
                ResBlockRouteHistoryEntityDao.createTable(db, true);
                ZaldevexBIEntityDao.createTable(db, true);
                ZaldevexEntityDao.createTable(db, true);
            case 13:
                SearchHistoryEntityDao.createTable(db, true);
            case 14:
                AdvertisementEntityDao.createTable(db, true);
            case 15:
                try {
                    String sql = String.format("ALTER TABLE %s ADD %s TEXT", "t_advertisement", AdvertisementEntityDao.Properties.ColumnAddedInV16.columnName);
                    db.execSQL(sql);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            case 16:
                // All four ALTERs share one try. If one fails, the ones after it are skipped, but
                // the AbTest table creation below still runs.
                try {
                    String sql = String.format("ALTER TABLE %s ADD %s TEXT", "t_advertisement", AdvertisementEntityDao.Properties.SecondColumnAddedInV17.columnName);
                    db.execSQL(sql);
                    sql = String.format("ALTER TABLE %s ADD %s TEXT", "t_advertisement", AdvertisementEntityDao.Properties.FourthColumnAddedInV17.columnName);
                    db.execSQL(sql);
                    sql = String.format("ALTER TABLE %s ADD %s TEXT", "t_advertisement", AdvertisementEntityDao.Properties.FirstColumnAddedInV17.columnName);
                    db.execSQL(sql);
                    sql = String.format("ALTER TABLE %s ADD %s TEXT", "t_advertisement", AdvertisementEntityDao.Properties.ThirdColumnAddedInV17.columnName);
                    db.execSQL(sql);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                // Reached from every oldVersion from 1 to 16, so the AbTest table is the last step
                // of each of those upgrades.
                AbTestEntityDao.createTable(db, true);
                break;
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Tables and columns are left untouched. SQLiteOpenHelper then records the lower version
        // number.
        System.out.println(String.format("onDowngrade %d to %d", oldVersion, newVersion));
    }
}
