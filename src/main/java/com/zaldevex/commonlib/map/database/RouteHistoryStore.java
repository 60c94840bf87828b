/*
 * Wraps the session's route history DAO to insert entries and read back the newest ones for a
 * city.
 */
package com.zaldevex.commonlib.map.database;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class RouteHistoryStore {
    private RouteHistoryEntityDao dao;

    public RouteHistoryStore(DaoSession2 daoSession) {
        dao = daoSession.getResBlockRouteHistoryEntityDao();
    }

    /**
     * Insert failures are printed and swallowed, so callers get no signal; on success the DAO sets
     * the entity's id from the new row.
     */
    public void save(RouteHistoryEntity entity) {
        try {
            dao.insert(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<RouteHistoryEntity> query(String cityCode,int maxNum) {
        // The raw condition appends GROUP BY name to the WHERE clause, giving one row per distinct
        // name; it must stay the last where call, because later conditions would land after the
        // GROUP BY. Rows are then ordered by id descending and capped at maxNum.
        List<RouteHistoryEntity> list = dao.queryBuilder()
                .where(RouteHistoryEntityDao.Properties.cityCode.eq(cityCode))
                .where(new WhereCondition.StringCondition("1 = 1 GROUP BY " + RouteHistoryEntityDao.Properties.name.columnName))
                .orderDesc(RouteHistoryEntityDao.Properties.id)
                .limit(maxNum)
                .list();
        // Callers get an empty list instead of null.
        return list == null? new ArrayList<RouteHistoryEntity>():list;
    }
}
