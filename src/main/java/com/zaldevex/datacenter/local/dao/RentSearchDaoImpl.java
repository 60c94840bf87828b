/*
 * Stores, updates, lists and deletes RentSearchEntity rows through the RentSearchEntityDao taken
 * from a DaoSession. Each public method packs itself, its arguments and a JoinPoint into a job
 * object and passes it to TraceAspect.around. When the job runs, it calls the matching static body
 * method here, and that method uses the DAO. Every public method is synchronized, so the instance
 * lock is held for the whole aspect call. All body methods except the id-and-city lookup catch and
 * print their exceptions, so the caller gets an empty list or no effect.
 */
package com.zaldevex.datacenter.local.dao;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.local.entity.DaoSession;
import com.zaldevex.datacenter.local.entity.RentSearchEntity;
import com.zaldevex.datacenter.local.entity.RentSearchEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RentSearchDaoImpl {
    /**
     * Each of these is built once per class and shared by every call; only the per-call JoinPoint
     * made by Factory.makeJP is new each time.
     */
    private static JoinPoint.StaticPart saveJP = null;
    private static JoinPoint.StaticPart updateJP = null;
    private static JoinPoint.StaticPart queryByIdCityJP = null;
    private static JoinPoint.StaticPart queryByIdCityTypeJP = null;
    private static JoinPoint.StaticPart queryByTypeJP = null;
    private static JoinPoint.StaticPart queryByLimitJP = null;
    private static JoinPoint.StaticPart queryByCityLimitJP = null;
    private static JoinPoint.StaticPart deleteJP = null;

    static {
        // This block comes after the null field initializers in source order, so its assignments
        // are the ones that stick, and it finishes before any method calls Factory.makeJP with
        // these static parts.
        ajc$preClinit();
    }

    private RentSearchEntityDao dao;

    private static void ajc$preClinit() {
        Factory factory = new Factory("RentSearchDaoImpl.java", RentSearchDaoImpl.class);
        saveJP = factory.makeSJP("method-execution", factory.makeMethodSig("21", "save", "com.zaldevex.datacenter.local.dao.RentSearchDaoImpl", "com.zaldevex.datacenter.local.entity.RentSearchEntity", "entity", "", "void"), 26);
        updateJP = factory.makeSJP("method-execution", factory.makeMethodSig("21", "updateById", "com.zaldevex.datacenter.local.dao.RentSearchDaoImpl", "com.zaldevex.datacenter.local.entity.RentSearchEntity", "entity", "", "void"), 34);
        queryByIdCityJP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "findByIdAndCity", "com.zaldevex.datacenter.local.dao.RentSearchDaoImpl", "java.lang.Long:java.lang.String", "id:city_code", "", "com.zaldevex.datacenter.local.entity.RentSearchEntity"), 46);
        queryByIdCityTypeJP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "query", "com.zaldevex.datacenter.local.dao.RentSearchDaoImpl", "java.lang.Long:java.lang.String:java.lang.String", "id:city_code:search_type", "", "com.zaldevex.datacenter.local.entity.RentSearchEntity"), 57);
        queryByTypeJP = factory.makeSJP("method-execution", factory.makeMethodSig("21", "queryByType", "com.zaldevex.datacenter.local.dao.RentSearchDaoImpl", "java.lang.String:java.lang.String:int", "city_code:searchType:limit", "", "java.util.List"), 69);
        queryByLimitJP = factory.makeSJP("method-execution", factory.makeMethodSig("21", "query", "com.zaldevex.datacenter.local.dao.RentSearchDaoImpl", "int", "limit", "", "java.util.List"), 87);
        queryByCityLimitJP = factory.makeSJP("method-execution", factory.makeMethodSig("21", "query", "com.zaldevex.datacenter.local.dao.RentSearchDaoImpl", "java.lang.String:int", "city_code:limit", "", "java.util.List"), 103);
        deleteJP = factory.makeSJP("method-execution", factory.makeMethodSig("21", "delete", "com.zaldevex.datacenter.local.dao.RentSearchDaoImpl", "java.lang.String:java.lang.String", "city_code:searchType", "", "void"), 121);
    }

    public RentSearchDaoImpl(DaoSession daoSession) {
        this.dao = daoSession.getRentSearchEntityDao();
    }

    public synchronized void save(RentSearchEntity entity) {
        try {
            // RentSearchSaveJob.run reads this array by index in the order this, entity,
            // JoinPoint, so the two must change together.
            TraceAspect.aspectOf().around(new RentSearchSaveJob(new Object[]{this, entity, Factory.makeJP(saveJP, this, this, entity)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler that this branch
            // ends.
            throw rethrow(thrown);
        }
    }

    /**
     * The joinPoint argument is not read. Insert errors are printed and dropped, so save returns
     * normally either way.
     */
    static final void insertEntity(RentSearchDaoImpl rentSearchDaoImpl, RentSearchEntity entity, JoinPoint joinPoint) {
        try {
            rentSearchDaoImpl.dao.insert(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void updateById(RentSearchEntity entity) {
        try {
            TraceAspect.aspectOf().around(new RentSearchUpdateJob(new Object[]{this, entity, Factory.makeJP(updateJP, this, this, entity)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes only when a row with the entity's id and city code already exists. An entity with no
     * such row is skipped, not inserted, and nothing tells the caller.
     */
    static final void updateIfExists(RentSearchDaoImpl rentSearchDaoImpl, RentSearchEntity entity, JoinPoint joinPoint) {
        try {
            RentSearchEntity rese = rentSearchDaoImpl.findByIdAndCity(entity.getId(), entity.getCity_code());
            if (rese != null) {
                // The caller's object is what gets written; the fetched row served only as the
                // existence check.
                rentSearchDaoImpl.dao.update(entity);
            }
        } catch (Exception e) {
            // This also catches errors from the lookup, which does not catch its own.
            e.printStackTrace();
        }
    }

    private RentSearchEntity findByIdAndCity(Long id, String cityCode) {
        try {
            return (RentSearchEntity) TraceAspect.aspectOf().around(new RentSearchQueryByIdCityJob(new Object[]{this, id, cityCode, Factory.makeJP(queryByIdCityJP, this, this, id, cityCode)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike the other body methods this one has no try, so query errors travel back through the
     * aspect and rethrow to its caller.
     */
    static final RentSearchEntity findByIdAndCity(RentSearchDaoImpl rentSearchDaoImpl, Long id, String cityCode, JoinPoint joinPoint) {
        // The two where calls are ANDed: Properties.a must equal id and Properties.c must equal
        // cityCode. No order is set, so with several matches the first row is whichever the
        // database returns first.
        List<RentSearchEntity> list = rentSearchDaoImpl.dao.queryBuilder().where(RentSearchEntityDao.Properties.a.eq(id)).where(RentSearchEntityDao.Properties.c.eq(cityCode)).list();
        // A null list and an empty list are both treated as no match.
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    public synchronized List<RentSearchEntity> queryByType(String cityCode, String searchType, int limit) {
        try {
            // limit is boxed with Conversions.intObject both for the job state and for the
            // JoinPoint arguments; RentSearchQueryByTypeJob unboxes state[3].
            return (List) TraceAspect.aspectOf().around(new RentSearchQueryByTypeJob(new Object[]{this, cityCode, searchType, Conversions.intObject(limit), Factory.makeJP(queryByTypeJP, this, this, new Object[]{cityCode, searchType, Conversions.intObject(limit)})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final List queryByCityAndType(RentSearchDaoImpl rentSearchDaoImpl, String cityCode, String searchType, int limit, JoinPoint joinPoint) {
        List<RentSearchEntity> list = null;
        try {
            // Filters by city and search type, sorts by Properties.e descending, then keeps at
            // most limit rows. For example, 12 matches with limit 5 return the five with the
            // largest Properties.e.
            list = rentSearchDaoImpl.dao.queryBuilder().where(RentSearchEntityDao.Properties.c.eq(cityCode)).where(RentSearchEntityDao.Properties.d.eq(searchType)).orderDesc(RentSearchEntityDao.Properties.e).limit(limit).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // list stays null only when the query threw, so callers get an empty list instead of null.
        return list == null ? new ArrayList() : list;
    }

    public synchronized List<RentSearchEntity> query(int limit) {
        try {
            return (List) TraceAspect.aspectOf().around(new RentSearchQueryByLimitJob(new Object[]{this, Conversions.intObject(limit), Factory.makeJP(queryByLimitJP, this, this, Conversions.intObject(limit))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final List queryByLimit(RentSearchDaoImpl rentSearchDaoImpl, int limit, JoinPoint joinPoint) {
        List<RentSearchEntity> list = null;
        try {
            // There is no filter here: all rows are sorted by Properties.e descending and cut to
            // limit, so 3 rows with limit 10 all come back.
            list = rentSearchDaoImpl.dao.queryBuilder().orderDesc(RentSearchEntityDao.Properties.e).limit(limit).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list == null ? new ArrayList() : list;
    }

    public synchronized List<RentSearchEntity> query(String cityCode, int limit) {
        try {
            return (List) TraceAspect.aspectOf().around(new RentSearchQueryByCityLimitJob(new Object[]{this, cityCode, Conversions.intObject(limit), Factory.makeJP(queryByCityLimitJP, this, this, cityCode, Conversions.intObject(limit))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final List queryByCityLimit(RentSearchDaoImpl rentSearchDaoImpl, String cityCode, int limit, JoinPoint joinPoint) {
        List<RentSearchEntity> list = null;
        try {
            // Works like queryByLimit, but only rows whose Properties.c equals cityCode are
            // considered before sorting and limiting.
            list = rentSearchDaoImpl.dao.queryBuilder().where(RentSearchEntityDao.Properties.c.eq(cityCode)).orderDesc(RentSearchEntityDao.Properties.e).limit(limit).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list == null ? new ArrayList() : list;
    }

    public synchronized void delete(String cityCode, String searchType) {
        try {
            TraceAspect.aspectOf().around(new RentSearchDeleteJob(new Object[]{this, cityCode, searchType, Factory.makeJP(deleteJP, this, this, cityCode, searchType)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void deleteByCityAndType(RentSearchDaoImpl rentSearchDaoImpl, String cityCode, String searchType, JoinPoint joinPoint) {
        try {
            // A single delete statement removes every row that matches both city and type. Entity
            // objects this DAO has already loaded stay in its identity scope rather than being
            // detached.
            rentSearchDaoImpl.dao.queryBuilder().where(RentSearchEntityDao.Properties.c.eq(cityCode)).where(RentSearchEntityDao.Properties.d.eq(searchType)).buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Rethrows whatever the aspect throws without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At a call site like throw rethrow(thrown), T is inferred as RuntimeException, so a
        // checked Throwable gets out without a throws clause; the method never returns normally.
        throw (T) thrown;
    }
}
