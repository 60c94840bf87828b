/*
 * Holds one process-wide route history store: setContext keeps the application context, then init
 * builds helper, master, session and store in that order, each from the one before.
 */
package com.zaldevex.commonlib.map.database;

import android.content.Context;

public class RouteHistoryDbManager {

    private static DaoMaster.OpenHelper openHelper;  // helper
    private static DaoMaster daoMaster;  // master
    private static DaoSession2 daoSession;  // session
    private static RouteHistoryStore routeHistoryStore;  // dao
    protected static Context appContext;

    /**
     * Reads appContext, so setContext must have run first; each call replaces all four static
     * objects.
     */
    public static void init() {
        openHelper = (DaoMaster.OpenHelper) new RouteHistoryOpenHelper(appContext, "ziroommap.db") ;
        daoMaster=new DaoMaster(openHelper.getWritableDb());
        daoSession = daoMaster.newSession();
        routeHistoryStore = new RouteHistoryStore(daoSession);
    }

    public static void setContext(Context context) {
        appContext = context.getApplicationContext();
        init();
    }

    public static RouteHistoryStore getResBlockRouteHistoryDao() {
        return routeHistoryStore;
    }
}
