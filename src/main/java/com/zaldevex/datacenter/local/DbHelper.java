/*
 * Holds one static, app-wide database. The static initializer runs the first time any member of
 * the class is touched. It opens "ziruke.db" through DbOpenHelper using appContext, wraps the
 * writable database in a greenDAO DaoMaster, opens a single DaoSession and builds every DAO
 * wrapper on that shared session. The getters just return those instances, while execSQL and
 * getVersion go straight to the open helper's writable database.
 */
package com.zaldevex.datacenter.local;

import android.database.DatabaseUtils;

import com.zaldevex.commonlib.a.ContextHolder2;
import com.zaldevex.datacenter.local.dao.AbTestDaoImpl;
import com.zaldevex.datacenter.local.dao.AdvertisementDaoImpl;
import com.zaldevex.datacenter.local.dao.ChatSearchDaoImpl;
import com.zaldevex.datacenter.local.dao.ContractInfoDaoImpl;
import com.zaldevex.datacenter.local.dao.HouseListBizCircleDaoImpl;
import com.zaldevex.datacenter.local.dao.HouseListResBlockDaoImpl;
import com.zaldevex.datacenter.local.dao.RentSearchDaoImpl;
import com.zaldevex.datacenter.local.dao.ResBlockRouteHistoryDaoImpl;
import com.zaldevex.datacenter.local.dao.SearchHistoryDaoImpl;
import com.zaldevex.datacenter.local.dao.ZaldevexBIDaoImpl;
import com.zaldevex.datacenter.local.dao.ZaldevexDaoImpl;
import com.zaldevex.datacenter.local.entity.DaoMaster;
import com.zaldevex.datacenter.local.entity.DaoSession;

public class DbHelper extends ContextHolder2 {
    private static DaoSession daoSession;
    private static DaoMaster daoMaster;
    private static ChatSearchDaoImpl chatSearchDao;
    private static ContractInfoDaoImpl contractInfoDao;
    private static HouseListBizCircleDaoImpl houseListBizCircleDao;
    private static HouseListResBlockDaoImpl houseListResBlockDao;
    private static RentSearchDaoImpl rentSearchDao;
    private static ResBlockRouteHistoryDaoImpl resBlockRouteHistoryDao;
    private static SearchHistoryDaoImpl searchHistoryDao;
    private static ZaldevexBIDaoImpl zaldevexBIDao;
    private static ZaldevexDaoImpl zaldevexDao;
    private static AdvertisementDaoImpl advertisementDao;
    private static DaoMaster.OpenHelper openHelper;
    private static AbTestDaoImpl abTestDao;


    static {
        // Getting the writable database here is what triggers onCreate, or DbOpenHelper.onUpgrade
        // when the stored version differs from the schema version. An exception here fails class
        // initialization, and later uses of the class fail too.
        openHelper = new DbOpenHelper(appContext, "ziruke.db");
        daoMaster = new DaoMaster(openHelper.getWritableDb());
        daoSession = daoMaster.newSession();

        // All DAO wrappers share this one session and its database.
        chatSearchDao = new ChatSearchDaoImpl(daoSession);
        contractInfoDao = new ContractInfoDaoImpl(daoSession);
        houseListBizCircleDao = new HouseListBizCircleDaoImpl(daoSession);
        houseListResBlockDao = new HouseListResBlockDaoImpl(daoSession);
        rentSearchDao = new RentSearchDaoImpl(daoSession);
        resBlockRouteHistoryDao = new ResBlockRouteHistoryDaoImpl(daoSession);
        searchHistoryDao = new SearchHistoryDaoImpl(daoSession);
        zaldevexBIDao = new ZaldevexBIDaoImpl(daoSession);
        zaldevexDao = new ZaldevexDaoImpl(daoSession);
        advertisementDao = new AdvertisementDaoImpl(daoSession);
        abTestDao=new AbTestDaoImpl(daoSession);
    }

    /**
     * Runs raw SQL that returns no result. SQL errors reach the caller as SQLException.
     */
    public static void execSQL(String sql) {
        openHelper.getWritableDatabase().execSQL(sql);
    }

    public static int getVersion() {
        return Long.valueOf(DatabaseUtils.longForQuery(openHelper.getWritableDatabase(),"PRAGMA user_version;",null)).intValue();
    }

    /**
     * Each getter returns the same instance built in the static block, and none is null once class
     * initialization has succeeded.
     */
    public static ChatSearchDaoImpl getChatSearchDao() {
        return chatSearchDao;
    }

    public static ContractInfoDaoImpl getContractInfoDao() {
        return contractInfoDao;
    }

    public static HouseListBizCircleDaoImpl getHouseListBizCircleDao() {
        return houseListBizCircleDao;
    }

    public static HouseListResBlockDaoImpl getHouseListResBlockDao() {
        return houseListResBlockDao;
    }

    public static RentSearchDaoImpl getRentSearchDao() {
        return rentSearchDao;
    }

    public static ResBlockRouteHistoryDaoImpl getResBlockRouteHistoryDao() {
        return resBlockRouteHistoryDao;
    }

    public static SearchHistoryDaoImpl getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public static ZaldevexBIDaoImpl getZaldevexBIDao() {
        return zaldevexBIDao;
    }

    public static ZaldevexDaoImpl getZaldevexDao() {
        return zaldevexDao;
    }

    public static AdvertisementDaoImpl getAdvertimentDao(){
        return advertisementDao;
    }
    public static AbTestDaoImpl getsAbTestDao(){
        return abTestDao;
    }
}
