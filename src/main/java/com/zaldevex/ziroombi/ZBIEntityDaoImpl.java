/*
 * Wraps the entity DAO taken from a DaoSession to store, count, query and delete ZBIEntity rows,
 * each tagged with an integer type. Ordered reads and the bounded deletes work lowest Id first.
 * When insert or deleteFirst fails, the whole table is cleared instead of the error reaching the
 * caller.
 */
package com.zaldevex.ziroombi;

import java.util.ArrayList;
import java.util.List;

public class ZBIEntityDaoImpl {

    private ZBIEntityDao mDao;

    public ZBIEntityDaoImpl(DaoSession daoSession){
        this.mDao = daoSession.getZBIEntityDao();
    }

    /**
     * A failed insert clears every stored row and then logs both failures. The new entity is not
     * retried, and no exception reaches the caller.
     */
    public void insert(ZBIEntity enity){
        try {
            mDao.insert(enity);
        } catch (Exception e) {
            try {
                mDao.deleteAll();
            } catch (Exception ex) {
                Logger.i("ZBIEntityDaoImpl", ex.getMessage());
            }
            Logger.i("ZBIEntityDaoImpl", e.getMessage());
        }
    }

    public void delete(List<ZBIEntity> enities){
        mDao.deleteInTx(enities);
    }

    public void delete(ZBIEntity enity){
        mDao.delete(enity);
    }

    /**
     * Deletes up to requestCount rows of the given type, lowest Id first. For example, type 3 with
     * requestCount 5 removes the five lowest-Id type-3 rows, or fewer if fewer exist.
     */
    public void delete(int type, int requestCount){
        List<ZBIEntity> list = mDao.queryBuilder().where(ZBIEntityDao.Properties.Type.eq(type)).orderAsc(ZBIEntityDao.Properties.Id).limit(requestCount).list();
        if (list==null)return;
        mDao.deleteInTx(list);
    }

    /**
     * Removes the single lowest-Id row of any type. On failure it clears the table and ignores a
     * second failure.
     */
    public void deleteFirst() {
        try {
            List<ZBIEntity> list = mDao.queryBuilder().orderAsc(ZBIEntityDao.Properties.Id).limit(1).list();
            if (list==null)return;
            mDao.deleteInTx(list);
        } catch (Exception e) {
            try {
                mDao.deleteAll();
            } catch (Exception ex) {
            }
        }
    }

    public void update(ZBIEntity enity){
        mDao.update(enity);
    }

    public long count(int type){
       return mDao.queryBuilder().where(ZBIEntityDao.Properties.Type.eq(type)).count();
    }

    public long countAll() {
        return mDao.count();
    }

    public List<ZBIEntity> query(int type) {
        List<ZBIEntity> list = mDao.queryBuilder().where(ZBIEntityDao.Properties.Type.eq(type)).orderAsc(ZBIEntityDao.Properties.Id).list();
        if(list == null){
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Returns rows whose type is none of 1, 2 or 3, lowest Id first and capped at requestCount. It
     * returns an empty list rather than null.
     */
    public List<ZBIEntity> queryEvent(int requestCount) {
        List<ZBIEntity> list = mDao.queryBuilder().where(
                ZBIEntityDao.Properties.Type.notEq(2),
                ZBIEntityDao.Properties.Type.notEq(1),
                ZBIEntityDao.Properties.Type.notEq(3)
        ).orderAsc(ZBIEntityDao.Properties.Id).limit(requestCount).list();
        if(list == null){
            return new ArrayList<>();
        }
        return list;
    }

}
