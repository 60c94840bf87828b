/*
 * Saves and lists ResBlockRouteHistoryEntity rows through a greenDAO DAO taken from the
 * DaoSession. Both public methods wrap their call in a job passed to TraceAspect.around, and the
 * job's run calls the static body method here. Neither public method is synchronized.
 */
package com.zaldevex.datacenter.local.dao;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.local.entity.DaoSession;
import com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntity;
import com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.query.WhereCondition;

public class ResBlockRouteHistoryDaoImpl {
    private static JoinPoint.StaticPart saveJP = null;
    private static JoinPoint.StaticPart queryJP = null;

    static {
        // This block runs after the null field initializers, so these static parts are set before
        // any method builds a JoinPoint.
        ajc$preClinit();
    }

    private ResBlockRouteHistoryEntityDao dao;

    private static void ajc$preClinit() {
        Factory factory = new Factory("ResBlockRouteHistoryDaoImpl.java", ResBlockRouteHistoryDaoImpl.class);
        saveJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.zaldevex.datacenter.local.dao.ResBlockRouteHistoryDaoImpl", "com.zaldevex.datacenter.local.entity.ResBlockRouteHistoryEntity", "entity", "", "void"), 28);
        queryJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "query", "com.zaldevex.datacenter.local.dao.ResBlockRouteHistoryDaoImpl", "java.lang.String:int", "cityCode:limit", "", "java.util.List"), 35);
    }

    public ResBlockRouteHistoryDaoImpl(DaoSession daoSession) {
        this.dao = daoSession.getResBlockRouteHistoryEntityDao();
    }

    public void save(ResBlockRouteHistoryEntity entity) {
        try {
            // ResBlockRouteHistorySaveJob.run reads this array by index in the order this, entity,
            // JoinPoint.
            TraceAspect.aspectOf().around(new ResBlockRouteHistorySaveJob(new Object[]{this, entity, Factory.makeJP(saveJP, this, this, entity)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Insert errors are printed and dropped, so save returns normally even when nothing was
     * stored.
     */
    static final void insertEntity(ResBlockRouteHistoryDaoImpl history, ResBlockRouteHistoryEntity entity, JoinPoint joinPoint) {
        try {
            history.dao.insert(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<ResBlockRouteHistoryEntity> query(String cityCode, int limit) {
        try {
            // limit is boxed for both the job state and the JoinPoint;
            // ResBlockRouteHistoryQueryJob unboxes state[2].
            return (List) TraceAspect.aspectOf().around(new ResBlockRouteHistoryQueryJob(new Object[]{this, cityCode, Conversions.intObject(limit), Factory.makeJP(queryJP, this, this, cityCode, Conversions.intObject(limit))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * greenDAO joins the where parts with AND and adds ORDER BY and LIMIT after them, so the GROUP
     * BY lands between WHERE and ORDER BY. With ten city rows spread over two values of
     * Properties.i and limit 5, at most two rows come back. There is no try here, so query errors
     * pass back through the aspect and rethrow to the caller.
     */
    static final List queryByCityLimit(ResBlockRouteHistoryDaoImpl history, String cityCode, int limit, JoinPoint joinPoint) {
        // The raw condition appends a GROUP BY so each value of that column appears once.
        List<ResBlockRouteHistoryEntity> list = history.dao.queryBuilder().where(ResBlockRouteHistoryEntityDao.Properties.b.eq(cityCode)).where(new WhereCondition.StringCondition("1 = 1 GROUP BY " + ResBlockRouteHistoryEntityDao.Properties.i.columnName)).orderDesc(ResBlockRouteHistoryEntityDao.Properties.a).limit(limit).list();
        return list == null ? new ArrayList() : list;
    }

    // Rethrows whatever the aspect throws without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At throw rethrow(thrown), T is inferred as RuntimeException, so a checked Throwable gets
        // out without a throws clause.
        throw (T) thrown;
    }
}
