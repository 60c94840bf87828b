/*
 * Keeps a search history in a greenDAO table. Saving an entity first deletes every row with the
 * same search item and then inserts the entity; reading returns at most five rows for a city. Each
 * operation, including the internal delete, is sent through TraceAspect.around as a job whose run
 * calls the static body method here, and list results come back through the aspect and are cast.
 */
package com.zaldevex.datacenter.local.dao;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.local.entity.DaoSession;
import com.zaldevex.datacenter.local.entity.SearchHistoryEntity;
import com.zaldevex.datacenter.local.entity.SearchHistoryEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchHistoryDaoImpl {
    private static JoinPoint.StaticPart deleteJP = null;
    private static JoinPoint.StaticPart queryJP = null;
    private static JoinPoint.StaticPart saveJP = null;
    private SearchHistoryEntityDao dao;

    static {
        // This block runs after the null field initializers, so its assignments are the ones that
        // stick.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SearchHistoryDaoImpl.java", SearchHistoryDaoImpl.class);
        saveJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.zaldevex.datacenter.local.dao.SearchHistoryDaoImpl", "com.zaldevex.datacenter.local.entity.SearchHistoryEntity", "entity", "", "void"), 26);
        queryJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "query", "com.zaldevex.datacenter.local.dao.SearchHistoryDaoImpl", "java.lang.String", "city_id", "", "java.util.List"), 34);
        deleteJP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "delete", "com.zaldevex.datacenter.local.dao.SearchHistoryDaoImpl", "com.zaldevex.datacenter.local.entity.SearchHistoryEntity", "entity", "", "void"), 51);
    }

    public SearchHistoryDaoImpl(DaoSession daoSession) {
        this.dao = daoSession.getSearchHistoryEntityDao();
    }

    public void save(SearchHistoryEntity entity) {
        try {
            // SearchHistorySaveJob.run reads this array by index in the order this, entity,
            // JoinPoint.
            TraceAspect.aspectOf().around(new SearchHistorySaveJob(new Object[]{this, entity, Factory.makeJP(saveJP, this, this, entity)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void insertEntity(SearchHistoryDaoImpl historyDaoImpl, SearchHistoryEntity entity, JoinPoint joinPoint) {
        try {
            // The delete matches only the search item, not the city, so saving an item removes
            // earlier rows with that item under any city. Saving one item three times leaves one
            // row.
            historyDaoImpl.deleteEntity(entity);
            historyDaoImpl.dao.insert(entity);
        } catch (Exception e) {
            // If the delete throws, its exception comes back to this catch through the rethrow in
            // deleteEntity, so the insert is skipped too.
            e.printStackTrace();
        }
    }

    public List<SearchHistoryEntity> query(String cityId) {
        try {
            // SearchHistoryQueryJob.run reads this array in the order this, cityId, JoinPoint.
            return (List) TraceAspect.aspectOf().around(new SearchHistoryQueryJob(new Object[]{this, cityId, Factory.makeJP(queryJP, this, this, cityId)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final List queryByCity(SearchHistoryDaoImpl historyDaoImpl, String cityId, JoinPoint joinPoint) {
        List<SearchHistoryEntity> list = null;
        try {
            // The limit of 5 is fixed here: a city with eight rows returns the five with the
            // largest Properties.a.
            list = historyDaoImpl.dao.queryBuilder().where(SearchHistoryEntityDao.Properties.c.eq(cityId)).orderDesc(SearchHistoryEntityDao.Properties.a).limit(5).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // list is null only after a caught error, and callers then see an empty list.
        return list == null ? new ArrayList() : list;
    }

    /**
     * Private; insertEntity is its only caller here, and it still passes through the aspect like
     * the public methods.
     */
    private void deleteEntity(SearchHistoryEntity entity) {
        try {
            TraceAspect.aspectOf().around(new SearchHistoryDeleteJob(new Object[]{this, entity, Factory.makeJP(deleteJP, this, this, entity)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The condition is eq, so every row with Properties.b equal to the entity's
     * search item is removed. Exceptions go up to insertEntity, and cached entities stay attached.
     */
    static final void deleteByItem(SearchHistoryDaoImpl historyDaoImpl, SearchHistoryEntity entity, JoinPoint joinPoint) {
        historyDaoImpl.dao.queryBuilder().where(SearchHistoryEntityDao.Properties.b.eq(entity.getSearch_item())).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    // Rethrows whatever the aspect throws without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At throw rethrow(thrown), T is inferred as RuntimeException, so a checked Throwable gets
        // out without a throws clause.
        throw (T) thrown;
    }
}
